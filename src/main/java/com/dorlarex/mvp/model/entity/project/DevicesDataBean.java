/*
 * A device's name, model and amount, all as read-only text; amount must be parsed before any math.
 */
package com.dorlarex.mvp.model.entity.project;

public class DevicesDataBean {
    private String deviceName;
    private String model;
    private String amount;

    public String getDeviceName() { return deviceName; }
    public String getModel() { return model; }
    public String getAmount() { return amount; }
}

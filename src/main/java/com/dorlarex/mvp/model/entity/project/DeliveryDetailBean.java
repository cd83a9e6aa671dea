/*
 * Carries delivery details: a serial-number string plus two lists of uploaded images, one for
 * customer receipts and one for devices. Values are stored and returned as given, and the lists
 * are not defaulted, so they stay null until set.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.List;

public class DeliveryDetailBean {

    private List<ImageUploadBean> customerReceiptImgs;
    private List<ImageUploadBean> devicesImgs;

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<ImageUploadBean> getCustomerReceiptImgs() {
        return customerReceiptImgs;
    }

    public void setCustomerReceiptImgs(List<ImageUploadBean> customerReceiptImgs) {
        this.customerReceiptImgs = customerReceiptImgs;
    }

    public List<ImageUploadBean> getDevicesImgs() {
        return devicesImgs;
    }

    public void setDevicesImgs(List<ImageUploadBean> devicesImgs) {
        this.devicesImgs = devicesImgs;
    }
}

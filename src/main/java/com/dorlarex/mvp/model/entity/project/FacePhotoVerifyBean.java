/*
 * Holds face-signing options and queue state: whether manual face signing applies, its amount, the
 * machine signing time, the queue limit and status, and two explanatory texts. It is a plain
 * holder with no logic. Until set, the boolean is false, the ints are 0 and the strings are null.
 */
package com.dorlarex.mvp.model.entity.project;

public class FacePhotoVerifyBean {

    private boolean artificialFace; //是否人工面签（false否，true是）
    /**
     * An int, so fractional amounts cannot be represented in this field.
     */
    private int artificialMoney; //金额
    private int machineTime;//机器面签时间
    private int waitMax;// 最大排队数
    private int waitStatus;//排队状态
    private String definition;//质检标准说明
    private String currDefinition;//当前面签录制情况说明

    /**
     * Uses the is-prefix getter form for the boolean property, matching JavaBean naming for
     * artificialFace.
     */
    public boolean isArtificialFace() {
        return artificialFace;
    }

    public void setArtificialFace(boolean artificialFace) {
        this.artificialFace = artificialFace;
    }

    public int getArtificialMoney() {
        return artificialMoney;
    }

    public void setArtificialMoney(int artificialMoney) {
        this.artificialMoney = artificialMoney;
    }

    public int getMachineTime() {
        return machineTime;
    }

    public void setMachineTime(int machineTime) {
        this.machineTime = machineTime;
    }

    public int getWaitMax() {
        return waitMax;
    }

    public void setWaitMax(int waitMax) {
        this.waitMax = waitMax;
    }

    public int getWaitStatus() {
        return waitStatus;
    }

    public void setWaitStatus(int waitStatus) {
        this.waitStatus = waitStatus;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getCurrDefinition() {
        return currDefinition;
    }

    public void setCurrDefinition(String currDefinition) {
        this.currDefinition = currDefinition;
    }
}

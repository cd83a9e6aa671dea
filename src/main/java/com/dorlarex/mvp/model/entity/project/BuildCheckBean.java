/*
 * Collects uploaded photos and videos for one record, keeping for each slot both an UploadFileBean
 * and a separate URL string. For nine single photo slots the file setter also copies that file's
 * URL into the matching URL field, and setOtherFile rebuilds the URL list from the file list, so
 * calling the file setters is what keeps the two views in step. The three video slots and every
 * URL setter store only their own field. Photo getters and the two list getters create an empty
 * value on first read instead of returning null.
 */
package com.dorlarex.mvp.model.entity.project;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

public class BuildCheckBean {
    private String detailId;
    private String projectId;
    private UploadFileBean panoramaOneFile;//	全景图1
    private UploadFileBean panoramaTwoFile;//	全景图2
    private UploadFileBean inverterFile;//	逆变器设备照
    private UploadFileBean inverterModelFile;//	逆变器铭牌照类型
    private UploadFileBean monitorFile;//监控照
    private UploadFileBean distributorBoxFile;//汇流箱照（数）
    private UploadFileBean powerHouseFile;//升压电站照
    private UploadFileBean powerFile;//用电电费单照
    private UploadFileBean customerPowerFile;//客户用电照
    private List<UploadFileBean> otherFile;//其他照片(多张)
    private UploadFileBean stationVideoFile;//场站视频
    private UploadFileBean routeVideoFile;//升压出线视频
    private UploadFileBean otherVideoFile;//其他视频
    private String panoramaOneUrl;//	全景图1
    private String panoramaTwoUrl;//	全景图2
    private String inverterUrl;//	逆变器设备照
    private String inverterModelUrl;//	逆变器铭牌照类型
    private String monitorUrl;//监控照
    private String distributorBoxUrl;//汇流箱照（数）
    private String powerHouseUrl;//升压电站照
    private String powerUrl;//用电电费单照
    private String customerPowerUrl;//客户用电照
    private List<String> otherUrl;//其他照片(多张)
    private String stationVideoUrl;//场站视频
    private String routeVideoUrl;//升压出线视频
    private String otherVideoUrl;//其他视频


    /**
     * Turns both null and the empty string into "", so callers always get a non-null value;
     * getProjectId below has no such fallback and may return null.
     */
    public String getDetailId() {
        return TextUtils.isEmpty(detailId)?"":detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Creates and stores an empty UploadFileBean on the first read while the field is null, so
     * later reads return that same instance and edits made to it persist; filling it this way does
     * not update panoramaOneUrl, which only the setter copies. The other single photo getters
     * below follow the same pattern.
     */
    public UploadFileBean getPanoramaOneFile() {
        if(panoramaOneFile==null){
            panoramaOneFile = new UploadFileBean();
        }
        return panoramaOneFile;
    }

    /**
     * Assigns the file first and then copies its URL as of this moment, so a URL changed on the
     * bean later is not reflected in panoramaOneUrl. A null argument throws at getUrl after the
     * field has already been set to null. The eight single photo setters below behave the same for
     * their own slots.
     */
    public void setPanoramaOneFile(UploadFileBean panoramaOneFile) {
        this.panoramaOneFile = panoramaOneFile;
        this.panoramaOneUrl = panoramaOneFile.getUrl();
    }

    public UploadFileBean getPanoramaTwoFile() {
        if(panoramaTwoFile==null){
            panoramaTwoFile = new UploadFileBean();
        }
        return panoramaTwoFile;
    }

    public void setPanoramaTwoFile(UploadFileBean panoramaTwoFile) {
        this.panoramaTwoFile = panoramaTwoFile;
        this.panoramaTwoUrl = panoramaTwoFile.getUrl();
    }

    public UploadFileBean getInverterFile() {
        if(inverterFile==null){
            inverterFile = new UploadFileBean();
        }
        return inverterFile;
    }

    public void setInverterFile(UploadFileBean inverterFile) {
        this.inverterFile = inverterFile;
        this.inverterUrl = inverterFile.getUrl();
    }

    public UploadFileBean getInverterModelFile() {
        if(inverterModelFile==null){
            inverterModelFile = new UploadFileBean();
        }
        return inverterModelFile;
    }

    public void setInverterModelFile(UploadFileBean inverterModelFile) {
        this.inverterModelFile = inverterModelFile;
        this.inverterModelUrl = inverterModelFile.getUrl();
    }

    public UploadFileBean getMonitorFile() {
        if(monitorFile==null){
            monitorFile = new UploadFileBean();
        }
        return monitorFile;
    }

    public void setMonitorFile(UploadFileBean monitorFile) {
        this.monitorFile = monitorFile;
        this.monitorUrl = monitorFile.getUrl();
    }

    public UploadFileBean getDistributorBoxFile() {
        if(distributorBoxFile==null){
            distributorBoxFile = new UploadFileBean();
        }
        return distributorBoxFile;
    }

    public void setDistributorBoxFile(UploadFileBean distributorBoxFile) {
        this.distributorBoxFile = distributorBoxFile;
        this.distributorBoxUrl = distributorBoxFile.getUrl();
    }

    public UploadFileBean getPowerHouseFile() {
        if(powerHouseFile==null){
            powerHouseFile = new UploadFileBean();
        }
        return powerHouseFile;
    }

    public void setPowerHouseFile(UploadFileBean powerHouseFile) {
        this.powerHouseFile = powerHouseFile;
        this.powerHouseUrl = powerHouseFile.getUrl();
    }

    public UploadFileBean getPowerFile() {
        if(powerFile==null){
            powerFile = new UploadFileBean();
        }
        return powerFile;
    }

    public void setPowerFile(UploadFileBean powerFile) {
        this.powerFile = powerFile;
        this.powerUrl = powerFile.getUrl();
    }

    public UploadFileBean getCustomerPowerFile() {
        if(customerPowerFile==null){
            customerPowerFile = new UploadFileBean();
        }
        return customerPowerFile;
    }

    public void setCustomerPowerFile(UploadFileBean customerPowerFile) {
        this.customerPowerFile = customerPowerFile;
        this.customerPowerUrl = customerPowerFile.getUrl();
    }

    /**
     * Lazily creates an empty list and returns the live reference, so items added through it stay
     * in the bean; adding here does not add to otherUrl, which is rebuilt only by setOtherFile.
     */
    public List<UploadFileBean> getOtherFile() {
        if(otherFile==null){
            otherFile = new ArrayList<>();
        }
        return otherFile;
    }

    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
        // otherUrl is replaced by a new list holding only these URLs, so entries from an earlier
        // call or from setOtherUrl are dropped. A null list throws
        // after otherFile is assigned, and a null element throws at getUrl.
        this.otherUrl = new ArrayList<>();
        // getOtherUrl returns the list just assigned above, so for files whose URLs are a and b
        // the result is [a, b] in the same order, with duplicates kept.
        for(UploadFileBean bean:otherFile){
            getOtherUrl().add(bean.getUrl());
        }
    }

    /**
     * Unlike the photo getters, the three video getters return null until a file is set, so
     * callers must null-check them.
     */
    public UploadFileBean getStationVideoFile() {
        return stationVideoFile;
    }

    /**
     * Stores only the file; stationVideoUrl is not touched and must be set on its own. The route
     * and other video setters do the same.
     */
    public void setStationVideoFile(UploadFileBean stationVideoFile) {
        this.stationVideoFile = stationVideoFile;
    }

    public UploadFileBean getRouteVideoFile() {
        return routeVideoFile;
    }

    public void setRouteVideoFile(UploadFileBean routeVideoFile) {
        this.routeVideoFile = routeVideoFile;
    }

    public UploadFileBean getOtherVideoFile() {
        return otherVideoFile;
    }

    public void setOtherVideoFile(UploadFileBean otherVideoFile) {
        this.otherVideoFile = otherVideoFile;
    }

    public String getPanoramaOneUrl() {
        return panoramaOneUrl;
    }

    /**
     * Sets only the URL string and leaves panoramaOneFile unchanged, so the two can disagree until
     * setPanoramaOneFile is called again; the other single URL setters behave alike.
     */
    public void setPanoramaOneUrl(String panoramaOneUrl) {
        this.panoramaOneUrl = panoramaOneUrl;
    }

    public String getPanoramaTwoUrl() {
        return panoramaTwoUrl;
    }

    public void setPanoramaTwoUrl(String panoramaTwoUrl) {
        this.panoramaTwoUrl = panoramaTwoUrl;
    }

    public String getInverterUrl() {
        return inverterUrl;
    }

    public void setInverterUrl(String inverterUrl) {
        this.inverterUrl = inverterUrl;
    }

    public String getInverterModelUrl() {
        return inverterModelUrl;
    }

    public void setInverterModelUrl(String inverterModelUrl) {
        this.inverterModelUrl = inverterModelUrl;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }

    public void setMonitorUrl(String monitorUrl) {
        this.monitorUrl = monitorUrl;
    }

    public String getDistributorBoxUrl() {
        return distributorBoxUrl;
    }

    public void setDistributorBoxUrl(String distributorBoxUrl) {
        this.distributorBoxUrl = distributorBoxUrl;
    }

    public String getPowerHouseUrl() {
        return powerHouseUrl;
    }

    public void setPowerHouseUrl(String powerHouseUrl) {
        this.powerHouseUrl = powerHouseUrl;
    }

    public String getPowerUrl() {
        return powerUrl;
    }

    public void setPowerUrl(String powerUrl) {
        this.powerUrl = powerUrl;
    }

    public String getCustomerPowerUrl() {
        return customerPowerUrl;
    }

    public void setCustomerPowerUrl(String customerPowerUrl) {
        this.customerPowerUrl = customerPowerUrl;
    }

    /**
     * Never returns null: creates an empty list on first read and returns the live reference, so
     * callers may add to it directly.
     */
    public List<String> getOtherUrl() {
        if(otherUrl==null){
            otherUrl =new ArrayList<>();
        }
        return otherUrl;
    }

    public void setOtherUrl(List<String> otherUrl) {
        // Replaces the list reference. A later setOtherFile replaces it with a new list.
        this.otherUrl = otherUrl;
    }

    /**
     * Returns null unless set through setStationVideoUrl, since no video file setter writes it.
     */
    public String getStationVideoUrl() {
        return stationVideoUrl;
    }

    public void setStationVideoUrl(String stationVideoUrl) {
        this.stationVideoUrl = stationVideoUrl;
    }

    public String getRouteVideoUrl() {
        return routeVideoUrl;
    }

    public void setRouteVideoUrl(String routeVideoUrl) {
        this.routeVideoUrl = routeVideoUrl;
    }

    public String getOtherVideoUrl() {
        return otherVideoUrl;
    }

    public void setOtherVideoUrl(String otherVideoUrl) {
        this.otherVideoUrl = otherVideoUrl;
    }
}

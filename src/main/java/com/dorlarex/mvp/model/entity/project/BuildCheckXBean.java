/*
 * A data holder that pairs each uploaded file object with a String URL, copying the URL over at
 * the moment the file is set. Ten single-file fields and the otherFile list keep that pairing:
 * their getters create an empty object or list on first use, and their setters also write the URL
 * side. The three video files are plain fields, so their getters can return null and their URL
 * fields are filled only by their own setters. Both halves can be written independently, and the
 * last call wins. For example, setInverterFile followed by setInverterUrl leaves the explicit URL,
 * while the reverse order leaves the file's URL.
 */
package com.dorlarex.mvp.model.entity.project;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectLogDTOBean;

import java.util.ArrayList;
import java.util.List;

public class BuildCheckXBean {

    /**
     * getDetailId turns null or empty into "", so callers always get a non-null string;
     * getProjectId has no such default and can return null.
     */
    private String detailId;
    private String projectId;
    /**
     * Each of these ten fields has a getter that creates it on first use and a setter that also
     * copies its getUrl() into the matching String field below.
     */
    private UploadFileBean panoramaOneFile;
    private UploadFileBean panoramaTwoFile;
    private UploadFileBean inverterFile;
    private UploadFileBean inverterModelFile;
    private UploadFileBean monitorFile;
    private UploadFileBean distributorBoxFile;
    private UploadFileBean subassemblyInverterFile;
    private UploadFileBean subassemblyDistributorFile;
    private UploadFileBean earthingFile;
    private UploadFileBean inverterSnFile;
    /**
     * Paired by position with otherUrl when set through setOtherFile: the URL at index i comes
     * from the file at index i.
     */
    private List<UploadFileBean> otherFile;
    /**
     * Unlike the fields above, the three video files get no empty default, and setting them leaves
     * stationVideoUrl, routeVideoUrl and otherVideoUrl unchanged.
     */
    private UploadFileBean stationVideoFile;
    private UploadFileBean routeVideoFile;
    private UploadFileBean otherVideoFile;

    /**
     * These values are read from the file objects once, inside the file setters. Any later change
     * made to a file object, for instance through the instance a getter hands out, is not carried
     * over here.
     */
    private String panoramaOneUrl;
    private String panoramaTwoUrl;
    private String inverterUrl;
    private String inverterModelUrl;
    private String monitorUrl;
    private String distributorBoxUrl;
    private String subassemblyInverterUrl;
    private String subassemblyDistributorUrl;
    private String earthingUrl;
    private String inverterSnUrl;
    private List<String> otherUrl;
    private String stationVideoUrl;
    private String routeVideoUrl;
    private String otherVideoUrl;
    private List<ProjectLogDTOBean> projectLogDTOList;

    public String getDetailId() {
        return TextUtils.isEmpty(detailId) ? "" : detailId;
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
     * The first call stores the new empty object in the field, so later calls return that same
     * instance and edits to it persist. Creating it does not touch panoramaOneUrl, which stays
     * null until a setter runs.
     */
    public UploadFileBean getPanoramaOneFile() {
        if (panoramaOneFile == null) {
            panoramaOneFile = new UploadFileBean();
        }
        return panoramaOneFile;
    }

    public void setPanoramaOneFile(UploadFileBean panoramaOneFile) {
        this.panoramaOneFile = panoramaOneFile;
        // A null argument throws NullPointerException here, after the previous line has already
        // set the field to null. panoramaOneUrl therefore keeps its old value, and the next
        // getPanoramaOneFile call returns a fresh empty object. The other nine file setters behave
        // the same way.
        this.panoramaOneUrl = panoramaOneFile.getUrl();
    }

    public UploadFileBean getPanoramaTwoFile() {
        if (panoramaTwoFile == null) {
            panoramaTwoFile = new UploadFileBean();
        }
        return panoramaTwoFile;
    }

    public void setPanoramaTwoFile(UploadFileBean panoramaTwoFile) {
        this.panoramaTwoFile = panoramaTwoFile;
        this.panoramaTwoUrl = panoramaTwoFile.getUrl();

    }

    public UploadFileBean getInverterFile() {
        if (inverterFile == null) {
            inverterFile = new UploadFileBean();
        }
        return inverterFile;
    }

    public void setInverterFile(UploadFileBean inverterFile) {
        this.inverterFile = inverterFile;
        this.inverterUrl = inverterFile.getUrl();

    }

    public UploadFileBean getInverterModelFile() {
        if (inverterModelFile == null) {
            inverterModelFile = new UploadFileBean();
        }
        return inverterModelFile;
    }

    public void setInverterModelFile(UploadFileBean inverterModelFile) {
        this.inverterModelFile = inverterModelFile;
        this.inverterModelUrl = inverterModelFile.getUrl();

    }

    public UploadFileBean getMonitorFile() {
        if (monitorFile == null) {
            monitorFile = new UploadFileBean();
        }
        return monitorFile;
    }

    public void setMonitorFile(UploadFileBean monitorFile) {
        this.monitorFile = monitorFile;
        this.monitorUrl = monitorFile.getUrl();

    }

    public UploadFileBean getDistributorBoxFile() {
        if (distributorBoxFile == null) {
            distributorBoxFile = new UploadFileBean();
        }
        return distributorBoxFile;
    }

    public void setDistributorBoxFile(UploadFileBean distributorBoxFile) {
        this.distributorBoxFile = distributorBoxFile;
        this.distributorBoxUrl = distributorBoxFile.getUrl();

    }

    public UploadFileBean getSubassemblyInverterFile() {
        if (subassemblyInverterFile == null) {
            subassemblyInverterFile = new UploadFileBean();
        }
        return subassemblyInverterFile;
    }

    public void setSubassemblyInverterFile(UploadFileBean subassemblyInverterFile) {
        this.subassemblyInverterFile = subassemblyInverterFile;
        this.subassemblyInverterUrl = subassemblyInverterFile.getUrl();

    }

    public UploadFileBean getSubassemblyDistributorFile() {
        if (subassemblyDistributorFile == null) {
            subassemblyDistributorFile = new UploadFileBean();
        }
        return subassemblyDistributorFile;
    }

    public void setSubassemblyDistributorFile(UploadFileBean subassemblyDistributorFile) {
        this.subassemblyDistributorFile = subassemblyDistributorFile;
        this.subassemblyDistributorUrl = subassemblyDistributorFile.getUrl();

    }

    public UploadFileBean getEarthingFile() {
        if (earthingFile == null) {
            earthingFile = new UploadFileBean();
        }
        return earthingFile;
    }

    public void setEarthingFile(UploadFileBean earthingFile) {
        this.earthingFile = earthingFile;
        this.earthingUrl = earthingFile.getUrl();

    }

    public UploadFileBean getInverterSnFile() {
        if (inverterSnFile == null) {
            inverterSnFile = new UploadFileBean();
        }
        return inverterSnFile;
    }

    public void setInverterSnFile(UploadFileBean inverterSnFile) {
        this.inverterSnFile = inverterSnFile;
        this.inverterSnUrl = inverterSnFile.getUrl();

    }

    /**
     * Returns the stored list itself, so callers can add to it. Items added this way do not appear
     * in otherUrl, because only setOtherFile rebuilds that list.
     */
    public List<UploadFileBean> getOtherFile() {
        if (otherFile == null) {
            otherFile = new ArrayList<>();
        }
        return otherFile;
    }

    /**
     * Replaces otherUrl with a new list holding each file's URL in order. Calling this twice with
     * two files each leaves two URLs. A null list throws NullPointerException after otherFile has
     * already been set to null.
     */
    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
        // A new list is assigned rather than the old one being cleared, so a list a caller took
        // earlier from getOtherUrl keeps its old contents and is no longer this bean's list.
        this.otherUrl = new ArrayList<>();
        for (UploadFileBean uploadFileBean : otherFile) {
            // Goes through getOtherUrl, which never returns null.
            getOtherUrl().add(uploadFileBean.getUrl());
        }
    }

    /**
     * May return null, since no empty default is created here, unlike getInverterFile and the
     * other single-file getters.
     */
    public UploadFileBean getStationVideoFile() {
        return stationVideoFile;
    }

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

    /**
     * Returns null until either setPanoramaOneFile or setPanoramaOneUrl has run. The other
     * single-value URL getters behave the same way.
     */
    public String getPanoramaOneUrl() {
        return panoramaOneUrl;
    }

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

    public String getSubassemblyInverterUrl() {
        return subassemblyInverterUrl;
    }

    public void setSubassemblyInverterUrl(String subassemblyInverterUrl) {
        this.subassemblyInverterUrl = subassemblyInverterUrl;
    }

    public String getSubassemblyDistributorUrl() {
        return subassemblyDistributorUrl;
    }

    public void setSubassemblyDistributorUrl(String subassemblyDistributorUrl) {
        this.subassemblyDistributorUrl = subassemblyDistributorUrl;
    }

    public String getEarthingUrl() {
        return earthingUrl;
    }

    public void setEarthingUrl(String earthingUrl) {
        this.earthingUrl = earthingUrl;
    }

    public String getInverterSnUrl() {
        return inverterSnUrl;
    }

    public void setInverterSnUrl(String inverterSnUrl) {
        this.inverterSnUrl = inverterSnUrl;
    }

    /**
     * Creates an empty list on first use and stores it, so callers and setOtherFile can add to the
     * result without a null check.
     */
    public List<String> getOtherUrl() {
        if (otherUrl == null) {
            otherUrl = new ArrayList<>();
        }
        return otherUrl;
    }

    /**
     * Replaces the list outright. A later setOtherFile call replaces it again with the URLs of its
     * files.
     */
    public void setOtherUrl(List<String> otherUrl) {
        this.otherUrl = otherUrl;
    }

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

    /**
     * No empty default here, so callers must handle null before iterating.
     */
    public List<ProjectLogDTOBean> getProjectLogDTOList() {
        return projectLogDTOList;
    }

    public void setProjectLogDTOList(List<ProjectLogDTOBean> projectLogDTOList) {
        this.projectLogDTOList = projectLogDTOList;
    }
}

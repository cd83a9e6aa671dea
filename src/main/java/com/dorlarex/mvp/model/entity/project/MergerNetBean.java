/*
 * Holds grid-connection materials for a project. Each uploaded document exists both as an
 * UploadFileBean and as its URL string: five documents are single files, and contracts and other
 * files are lists. Setting a file or a file list also rewrites the matching URL field from getUrl.
 * The URL setters change only the URL. The file getters and both URL-list getters create and store
 * an empty object on first access, so they never return null. getDetailId turns null into an empty
 * string.
 */
package com.dorlarex.mvp.model.entity.project;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

public class MergerNetBean {


    /**
     * powerHouseUrl : 户表式用电登记表、电表照片-url
     * powerUrl : 并网接入用电电源点接入意见单、电表-url
     * customerPowerUrl : 客户用电情况、装表位置照片-url
     * nbqUrl : NBQ容量申请表-url
     * powerSurfaceUrl : 并网接入给电单位-电源点二维码成果-url
     * powerContractUrl : 并网接入给电单位-发用电合同-url
     * otherUrl : 并网接入给电单位-其他-url
     * powerHouseFile : 户表式用电登记表、电表照片
     * powerFile : 并网接入用电电源点接入意见单、电表
     * customerPowerFile : 客户用电情况、装表位置照片
     * nbqFile : NBQ容量申请表
     * powerSurfaceFile : 并网接入给电单位-电源点二维码成果
     * powerContractFile : 并网接入给电单位-发用电合同
     * otherFile : 并网接入给电单位-其他
     */

    private String detailId;
    private String projectId;
    private String powerNo;
    private String remarks;
    /**
     * Kept in step with powerHouseFile only by setPowerHouseFile. setPowerHouseUrl leaves the file
     * object untouched, so the two can disagree.
     */
    private String powerHouseUrl;
    private String powerUrl;
    private String customerPowerUrl;
    private String nbqUrl;
    private String powerSurfaceUrl;
    /**
     * Rebuilt by setPowerContractFile, but adding to the list returned by getPowerContractFile
     * does not update it, so this list can fall behind until the setter runs again.
     */
    private List<String> powerContractUrl;
    private List<String> otherUrl;
    private UploadFileBean powerHouseFile;
    private UploadFileBean powerFile;
    private UploadFileBean customerPowerFile;
    private UploadFileBean nbqFile;
    private UploadFileBean powerSurfaceFile;
    private List<UploadFileBean> powerContractFile;
    private List<UploadFileBean> otherFile;


    public String getPowerNo() {
        return powerNo;
    }

    public void setPowerNo(String powerNo) {
        this.powerNo = powerNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getNbqUrl() {
        return nbqUrl;
    }

    public void setNbqUrl(String nbqUrl) {
        this.nbqUrl = nbqUrl;
    }

    public String getCustomerPowerUrl() {
        return customerPowerUrl;
    }

    public void setCustomerPowerUrl(String customerPowerUrl) {
        this.customerPowerUrl = customerPowerUrl;
    }

    public String getPowerSurfaceUrl() {
        return powerSurfaceUrl;
    }

    public void setPowerSurfaceUrl(String powerSurfaceUrl) {
        this.powerSurfaceUrl = powerSurfaceUrl;
    }

    public List<String> getPowerContractUrl() {
        // The new list is stored in the field, so items a caller adds to the returned list stay in
        // this bean.
        if (powerContractUrl == null) {
            powerContractUrl = new ArrayList<>();
        }
        return powerContractUrl;
    }

    public void setPowerContractUrl(List<String> powerContractUrl) {
        this.powerContractUrl = powerContractUrl;
    }

    public List<String> getOtherUrl() {
        if (otherUrl == null) {
            otherUrl = new ArrayList<>();
        }
        return otherUrl;
    }

    public void setOtherUrl(List<String> otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getDetailId() {
        // TextUtils.isEmpty covers both null and "", so callers get "" in either case.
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

    public UploadFileBean getPowerHouseFile() {
        // The empty UploadFileBean is stored, not just returned, so filling it in place keeps the
        // changes, although powerHouseUrl is not updated by that.
        if (powerHouseFile == null) {
            powerHouseFile = new UploadFileBean();
        }
        return powerHouseFile;
    }

    public void setPowerHouseFile(UploadFileBean powerHouseFile) {
        this.powerHouseFile = powerHouseFile;
        // Calls getUrl on the argument, so the argument must not be null.
        powerHouseUrl = powerHouseFile.getUrl();
    }

    public UploadFileBean getPowerFile() {
        if (powerFile == null) {
            powerFile = new UploadFileBean();
        }
        return powerFile;
    }

    public void setPowerFile(UploadFileBean powerFile) {
        this.powerFile = powerFile;
        powerUrl = powerFile.getUrl();
    }

    public UploadFileBean getNbqFile() {
        if (nbqFile == null) {
            nbqFile = new UploadFileBean();
        }
        return nbqFile;
    }

    public void setNbqFile(UploadFileBean nbqFile) {
        this.nbqFile = nbqFile;
        nbqUrl = nbqFile.getUrl();
    }

    public UploadFileBean getCustomerPowerFile() {
        if (customerPowerFile == null) {
            customerPowerFile = new UploadFileBean();
        }
        return customerPowerFile;
    }

    public void setCustomerPowerFile(UploadFileBean customerPowerFile) {
        this.customerPowerFile = customerPowerFile;
        customerPowerUrl = customerPowerFile.getUrl();
    }

    public UploadFileBean getPowerSurfaceFile() {
        if (powerSurfaceFile == null) {
            powerSurfaceFile = new UploadFileBean();
        }
        return powerSurfaceFile;
    }

    public void setPowerSurfaceFile(UploadFileBean powerSurfaceFile) {
        this.powerSurfaceFile = powerSurfaceFile;
        powerSurfaceUrl = powerSurfaceFile.getUrl();
    }

    public List<UploadFileBean> getPowerContractFile() {
        if (powerContractFile == null) {
            powerContractFile = new ArrayList<>();
        }
        return powerContractFile;
    }

    public void setPowerContractFile(List<UploadFileBean> powerContractFile) {
        this.powerContractFile = powerContractFile;
        // Builds a new list instead of clearing the old one, so a URL list handed out earlier
        // keeps its old contents. Example: two files with URLs u1 and u2 give [u1, u2] in the same
        // order. A null argument throws NullPointerException in the loop after powerContractFile
        // has already been set to null.
        powerContractUrl = new ArrayList<>();
        for (UploadFileBean e : powerContractFile) {
            powerContractUrl.add(e.getUrl());
        }
    }

    public List<UploadFileBean> getOtherFile() {
        if (otherFile == null) {
            otherFile = new ArrayList<>();
        }
        return otherFile;
    }

    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
        // Same rebuild as for contracts: the URL list is replaced in file order, and a null
        // argument fails in the loop after otherFile has already been set to null.
        otherUrl = new ArrayList<>();
        for (UploadFileBean e : otherFile) {
            otherUrl.add(e.getUrl());
        }
    }
}

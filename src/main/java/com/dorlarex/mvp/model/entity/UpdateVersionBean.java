/*
 * Plain holder for app update information: a general version with its content, URL, store field
 * and mandatory flag, plus separate strong and weak version and content pairs. It has no logic.
 * Each getter returns the stored field, so unset strings read as null and the ints as 0.
 */
package com.dorlarex.mvp.model.entity;

public class UpdateVersionBean {
    private String versionName;//版本号
    private int id;

    private String updateContent;
    /**
     * Separate from versionName; both are independent strings and nothing here keeps them in step.
     */
    private String version;
    /**
     * Held as an int rather than a boolean; an unset value reads as 0, the same as an explicit 0.
     */
    private int isMandatoryUpdate;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String updateUrl;
    private String appStore;
    private String strongVersion;//强更新版本
    private String strongContent;//强更新版本更新说明
    private String weakVersion;//弱更新版本
    private String weakContent;//弱更新版本更新说明


    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsMandatoryUpdate() {
        return isMandatoryUpdate;
    }

    public void setIsMandatoryUpdate(int isMandatoryUpdate) {
        this.isMandatoryUpdate = isMandatoryUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getAppStore() {
        return appStore;
    }

    public void setAppStore(String appStore) {
        this.appStore = appStore;
    }

    public String getStrongContent() {
        return strongContent;
    }

    public void setStrongContent(String strongContent) {
        this.strongContent = strongContent;
    }

    public String getStrongVersion() {
        return strongVersion;
    }

    public void setStrongVersion(String strongVersion) {
        this.strongVersion = strongVersion;
    }

    public String getWeakContent() {
        return weakContent;
    }

    public void setWeakContent(String weakContent) {
        this.weakContent = weakContent;
    }

    public String getWeakVersion() {
        return weakVersion;
    }

    public void setWeakVersion(String weakVersion) {
        this.weakVersion = weakVersion;
    }
}

/*
 * A file's name, URL and thumbnail URL. It is Serializable, so it can pass through Java
 * serialization as well as Gson.
 */
package com.dorlarex.mvp.model.entity;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    private String name;
    private String url;
    /**
     * Has a setter but no getter here, though Gson still writes it out with the other fields.
     */
    private String urlThumb;

    public UploadFileBean() {
    }

    /**
     * Shortcut for a file known only by its URL; name and thumbnail stay null.
     */
    public UploadFileBean(String url) {
        this.url = url;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public void setUrlThumb(String urlThumb) { this.urlThumb = urlThumb; }
}

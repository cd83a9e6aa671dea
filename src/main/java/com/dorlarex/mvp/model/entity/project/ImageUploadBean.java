/*
 * Read-only name and URL of one uploaded image.
 */
package com.dorlarex.mvp.model.entity.project;

public class ImageUploadBean {
    private String name;
    private String url;

    public String getName() { return name; }
    public String getUrl() { return url; }
}

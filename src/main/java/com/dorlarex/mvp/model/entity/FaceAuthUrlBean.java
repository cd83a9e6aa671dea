/*
 * Reply carrying a single URL string, exposed read-only.
 */
package com.dorlarex.mvp.model.entity;

public class FaceAuthUrlBean {
    private String url;

    public String getUrl() { return url; }
}

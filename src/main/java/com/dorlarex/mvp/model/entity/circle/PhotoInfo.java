/*
 * Holds an image URL with its width and height as plain public fields.
 */
package com.dorlarex.mvp.model.entity.circle;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;
}

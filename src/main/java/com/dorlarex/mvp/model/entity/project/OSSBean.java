/*
 * Holds the id and key as read-only text, filled only by deserialization.
 */
package com.dorlarex.mvp.model.entity.project;

/** OSS access key pair. */
public class OSSBean {
    private String id;
    private String key;

    public String getId() { return id; }
    public String getKey() { return key; }
}

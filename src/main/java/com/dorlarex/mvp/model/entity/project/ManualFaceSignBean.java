/*
 * Read-only uid, channel key and token, all text, returned for manual face signing.
 */
package com.dorlarex.mvp.model.entity.project;

public class ManualFaceSignBean {
    private String uid;
    private String channelKey;
    private String token;

    public String getUid() { return uid; }
    public String getChannelKey() { return channelKey; }
    public String getToken() { return token; }
}

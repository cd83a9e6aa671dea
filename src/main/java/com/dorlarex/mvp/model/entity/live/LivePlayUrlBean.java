/*
 * Carries five independent URL strings, one per field, each set and read through its own accessor
 * pair. Nothing derives one URL from another or checks its format, so any of them may be null if
 * never set, and callers must pick and check the one they use.
 */
package com.dorlarex.mvp.model.entity.live;

public class LivePlayUrlBean {

    private String flvUrl;
    private String hlsUrl;
    private String rtmpAccUrl;
    private String rtmpUrl;
    private String udpUrl;

    public String getFlvUrl() {
        return flvUrl;
    }

    public void setFlvUrl(String flvUrl) {
        this.flvUrl = flvUrl;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getRtmpAccUrl() {
        return rtmpAccUrl;
    }

    public void setRtmpAccUrl(String rtmpAccUrl) {
        this.rtmpAccUrl = rtmpAccUrl;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getUdpUrl() {
        return udpUrl;
    }

    public void setUdpUrl(String udpUrl) {
        this.udpUrl = udpUrl;
    }
}

package com.dorlarex.mvp.model;

/** A video file on the device; duration in ms. */
public class LocalVideoModel {
    private String videoPath;
    private long duration;

    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}

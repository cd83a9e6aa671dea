/*
 * Holds one face-sign video, either queued locally or listed by the server. The ten-argument
 * constructor sets every stored field, and the FaceVideoBean constructor maps a server entry into
 * the same shape with state 0. Setters let state and byte counts change in place as work goes on.
 */
package com.dorlarex.mvp.model.entity.project;

import android.graphics.Bitmap;

/**
 * A face-sign video: a row of the upload queue (UploadVideoBeanDao) or a video already on the server.
 * states: 0 uploaded (still to post, or on the server), 1 uploading, 2 failed, 3 paused, 4 compressing.
 */
public class UploadVideoBean {
    /**
     * Boxed so it can be null; the FaceVideoBean constructor always leaves it null.
     */
    private Long id;
    private String url;
    private String surfacePlotUrl;
    private Integer projectId;
    private String faceSignId;
    /**
     * Defaults to 0, the uploaded code, when the no-argument constructor is used.
     */
    private int states;
    /**
     * Both sizes are boxed and stay null for server-listed videos, so any progress math must check
     * for null first; for example, currentSize 512 over totalSize 2048 is a quarter done.
     */
    private Long totalSize;
    private Long currentSize;
    /**
     * Date and time are separate strings copied as given, and nothing here parses them.
     */
    private String date;
    private String time;
    // not persisted
    private Bitmap imageBitmap;

    /**
     * Takes every stored field in declaration order; the bitmap is left null.
     */
    public UploadVideoBean(Long id, String url, String surfacePlotUrl, Integer projectId, String faceSignId,
                           int states, Long totalSize, Long currentSize, String date, String time) {
        this.id = id;
        this.url = url;
        this.surfacePlotUrl = surfacePlotUrl;
        this.projectId = projectId;
        this.faceSignId = faceSignId;
        this.states = states;
        this.totalSize = totalSize;
        this.currentSize = currentSize;
        this.date = date;
        this.time = time;
    }

    /**
     * Leaves states at 0 and every reference null, the bitmap included.
     */
    public UploadVideoBean() {
    }

    /** A video listed by the server: uploaded (state 0). */
    public UploadVideoBean(FaceVideoBean bean) {
        // State is fixed at 0, with id and both sizes null. The face-video file becomes url, and
        // the face-sign date and time fill date and time. projectId text goes through
        // Integer.valueOf, so null stays null but non-numeric text throws NumberFormatException.
        this(null, bean.getFaceViedioFile(), bean.getSurfacePlotUrl(),
                bean.getProjectId() == null ? null : Integer.valueOf(bean.getProjectId()),
                bean.getFaceSignId(), 0, null, null, bean.getFaceSignDateTime(), bean.getFaceSignTime());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSurfacePlotUrl() {
        return surfacePlotUrl;
    }

    public void setSurfacePlotUrl(String surfacePlotUrl) {
        this.surfacePlotUrl = surfacePlotUrl;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getFaceSignId() {
        return faceSignId;
    }

    public void setFaceSignId(String faceSignId) {
        this.faceSignId = faceSignId;
    }

    public int getStates() {
        return states;
    }

    /**
     * Expected values are the codes 0 to 4 listed above; nothing here checks the range.
     */
    public void setStates(int states) {
        this.states = states;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public Long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(Long currentSize) {
        this.currentSize = currentSize;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Held only in memory, outside the constructor's stored fields, so it must be set again after
     * a row is reloaded.
     */
    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }
}

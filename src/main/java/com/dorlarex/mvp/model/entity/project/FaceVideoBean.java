/*
 * Describes one face-signing video record: its signing id, the project id, the video file and
 * cover image references, and two time values. Every field is a String and passes through
 * unchanged.
 */
package com.dorlarex.mvp.model.entity.project;

public class FaceVideoBean {

    private String faceSignId;
    private String projectId;
    /**
     * faceSignTime and faceSignDateTime are separate strings. Nothing converts between them or
     * checks that they agree, so each one must be set on its own.
     */
    private String faceSignTime;
    private String faceViedioFile;
    private String surfacePlotUrl;
    private String faceSignDateTime;

    public String getFaceSignId() {
        return faceSignId;
    }

    public void setFaceSignId(String faceSignId) {
        this.faceSignId = faceSignId;
    }

    public String getFaceSignDateTime() {
        return faceSignDateTime;
    }

    public void setFaceSignDateTime(String faceSignDateTime) {
        this.faceSignDateTime = faceSignDateTime;
    }

    public String getSurfacePlotUrl() {
        return surfacePlotUrl;
    }

    public void setSurfacePlotUrl(String surfacePlotUrl) {
        this.surfacePlotUrl = surfacePlotUrl;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFaceViedioFile() {
        return faceViedioFile;
    }

    public void setFaceViedioFile(String faceViedioFile) {
        this.faceViedioFile = faceViedioFile;
    }

    public String getFaceSignTime() {
        return faceSignTime;
    }

    public void setFaceSignTime(String faceSignTime) {
        this.faceSignTime = faceSignTime;
    }
}

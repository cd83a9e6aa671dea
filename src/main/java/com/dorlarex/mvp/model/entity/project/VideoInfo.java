/*
 * Holds one video file for a picking list: its path, name, duration text and the ischeck selection
 * flag, which starts false. fileName has a setter but no getter in this class.
 */
package com.dorlarex.mvp.model.entity.project;

public class VideoInfo {
    private String filePath;
    private String fileName;
    private String fileDuration;
    private boolean ischeck;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileDuration() { return fileDuration; }
    public void setFileDuration(String fileDuration) { this.fileDuration = fileDuration; }
    public boolean isIscheck() { return ischeck; }
    public void setIscheck(boolean ischeck) { this.ischeck = ischeck; }
}

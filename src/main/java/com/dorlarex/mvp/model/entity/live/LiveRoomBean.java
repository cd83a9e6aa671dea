/*
 * Read-only data for one live room: ids, background, host and item names, section type and start
 * time.
 */
package com.dorlarex.mvp.model.entity.live;

public class LiveRoomBean {
    private String id;
    private String roomId;
    private String background;
    private String hostessName;
    private String itemName;
    private String sectionType;
    /**
     * The only numeric field; every other value, including both ids, is text.
     */
    private long startTime;

    public String getId() { return id; }
    public String getRoomId() { return roomId; }
    public String getBackground() { return background; }
    public String getHostessName() { return hostessName; }
    public String getItemName() { return itemName; }
    public String getSectionType() { return sectionType; }
    public long getStartTime() { return startTime; }
}

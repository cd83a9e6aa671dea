// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): only the members this app calls.
package com.baidu.mapapi.map;

public final class MapPoi {
    private final String uid;

    public MapPoi(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

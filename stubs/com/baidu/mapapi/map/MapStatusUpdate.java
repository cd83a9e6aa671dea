// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): only the members this app calls.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus s;

    MapStatusUpdate(MapStatus s) {
        this.s = s;
    }

    MapStatus apply(MapStatus c) {
        return new MapStatus(s.target != null ? s.target : c.target, Float.isNaN(s.zoom) ? c.zoom : s.zoom);
    }
}

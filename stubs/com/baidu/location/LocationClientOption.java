// Stand-in for Baidu Location SDK (com.baidu.location): only the members this app calls.
package com.baidu.location;

public class LocationClientOption {
    public void setCoorType(String t) {
    }

    public void setIsNeedAddress(boolean b) {
    }

    public void setIsNeedLocationPoiList(boolean b) {
    }

    public void setOpenGps(boolean b) {
    }

    public void setScanSpan(int ms) {
    }
}

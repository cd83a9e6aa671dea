// Stand-in for Baidu Location SDK (com.baidu.location): only the members this app calls.
package com.baidu.location;

public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Immutable pair of a long id and a display name, both fixed at construction.
 */
package com.dorlarex.mvp.model.entity;

public class BaseIdNameBean {
    private long id;
    private String name;

    public BaseIdNameBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }
    public String getName() { return name; }
}

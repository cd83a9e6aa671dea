/*
 * Immutable name and int id pair fixed at construction; the constructor takes the name first, then
 * the id.
 */
package com.dorlarex.mvp.model.entity.project;

public class HousetopBarrierBean {
    private String name;
    private int id;

    public HousetopBarrierBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() { return name; }
    public int getId() { return id; }
}

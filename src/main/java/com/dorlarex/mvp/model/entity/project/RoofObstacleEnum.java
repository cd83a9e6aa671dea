/*
 * Pairs each roof-obstacle constant with an int code and a display label, and ofType turns a code
 * back into its constant.
 */
package com.dorlarex.mvp.model.entity.project;

public enum RoofObstacleEnum {
    WATER_HEATER(1, "热水器"),
    CHIMNEY(2, "烟囱"),
    TREES(3, "高树"),
    TREESS(4, "建筑物"),
    BUILDING(5, "屋顶避雷设施"),
    LIGHTNING_PROTECTION(99, "无"),
    ;

    RoofObstacleEnum(int type, String info){
        this.type = type;
        this.info = info;
    }

    private int type;
    private String info;

    /**
     * Scans values() in order and compares the unboxed code. A null argument or an unlisted code
     * such as 6 returns null. For example, ofType(99) returns LIGHTNING_PROTECTION.
     */
    public static RoofObstacleEnum ofType(Integer integer) {
        if(integer != null){
            for (RoofObstacleEnum roe : values()) {
                if (roe.type == integer) {
                    return roe;
                }
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the code on the single shared constant, so later ofType lookups anywhere in the
     * process see the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

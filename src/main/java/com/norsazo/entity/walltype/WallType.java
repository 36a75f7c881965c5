/*
 * Pairs an int wall type id with its display name, as a plain object that is neither stored by
 * Room nor parcelled.
 */
package com.norsazo.entity.walltype;

/**
 * A wall type the visualiser offers.
 */
public class WallType {

    public int wallTypeId;
    public String name;

    public WallType() {
    }

    public int getWallTypeId() {
        return wallTypeId;
    }

    public void setWallTypeId(int wallTypeId) {
        this.wallTypeId = wallTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

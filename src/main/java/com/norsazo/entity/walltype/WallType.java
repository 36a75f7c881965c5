package com.norsazo.entity.walltype;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wall type the visualiser offers.
 */
@Entity(tableName = "wall_types")
public class WallType {

    @PrimaryKey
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

package com.norsazo.entity.myidea;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wall type chosen for a project.
 */
@Entity(tableName = "my_idea_wall_type")
public class MyIdeaWallType {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaNameId;
    /**
     * Room takes the column name from the field, so the table column is called wall_type.
     */
    public String wall_type;
    public long timeStamp;

    public MyIdeaWallType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getWall_type() {
        return wall_type;
    }

    public void setWall_type(String wall_type) {
        this.wall_type = wall_type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Stores each signed-in user as a Room row keyed by the userId string, with a long timeStamp.
 */
package com.norsazo.entity.myidea;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user who has signed in on this device.
 */
@Entity(tableName = "user")
public class User {

    /**
     * The key is not generated, so userId must be set, and non-null, before the row is inserted.
     */
    @PrimaryKey
    @NonNull
    public String userId;
    public long timeStamp;

    public User() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Stores a how-to video as a Room row keyed by its code, with a title, a screen string and an int
 * sequence.
 */
package com.norsazo.entity.videoguide;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A how-to video; code is its video id.
 */
@Entity(tableName = "video_guides")
public class VideoGuide {

    /**
     * The key is set by the caller rather than generated. It must be non-null, and a second guide
     * with the same code targets the same row.
     */
    @PrimaryKey
    @NonNull
    public String code;
    public String title;
    public String screen;
    public int sequence;

    public VideoGuide() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}

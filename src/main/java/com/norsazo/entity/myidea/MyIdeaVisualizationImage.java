/*
 * Stores the file path of a visualisation's rendered image as a row in the
 * my_idea_visualization_image table, tied to the visualisation by myIdeaVisualizationId. It is not
 * Parcelable. MyIdeaVisualizationImageDetails carries the id, path and time of such an image when
 * it has to be passed around.
 */
package com.norsazo.entity.myidea;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The rendered image of a visualisation.
 */
@Entity(tableName = "my_idea_visualization_image")
public class MyIdeaVisualizationImage {

    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Holds the generated id of the owning MyIdeaVisualization, which is 0 if that row had not
     * been inserted yet.
     */
    public int myIdeaVisualizationId;
    /**
     * Only the path string is stored; the image file itself is not read or checked here.
     */
    public String imagePath;
    public String userId;
    public long timeStamp;

    public MyIdeaVisualizationImage() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(int myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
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

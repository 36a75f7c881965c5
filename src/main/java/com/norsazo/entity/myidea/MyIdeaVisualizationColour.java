/*
 * Stores one colour used in a visualisation as a row in the my_idea_visualization_colour table.
 * Each row links a visualisation id to a catalogue colour id and collection. It is not Parcelable;
 * MyIdeaVisualizationColorDetails is the Parcelable form, carrying a colour together with its
 * label and RGB.
 */
package com.norsazo.entity.myidea;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A colour applied in a visualisation.
 */
@Entity(tableName = "my_idea_visualization_colour")
public class MyIdeaVisualizationColour {

    /**
     * Room generates this key when the row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Holds the generated id of a MyIdeaVisualization. Several rows can share one value, one per
     * colour, and nothing here prevents the same colour from being stored twice.
     */
    public int myIdeaVisualizationId;
    /**
     * Spelled colourUid here but colorUid in the details classes.
     */
    public String colourUid;
    public String collectionId;
    public long timeStamp;

    public MyIdeaVisualizationColour() {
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

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

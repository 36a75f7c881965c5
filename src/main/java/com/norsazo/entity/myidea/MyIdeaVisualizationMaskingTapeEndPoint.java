/*
 * Stores one masking-tape line of a visualisation as a row in the
 * my_idea_visualization_masking_tape table, with its two end points held as four floats. It is
 * Parcelable, so lists of lines can travel inside MyIdeaVisualizationDetails. Room uses the empty
 * constructor. The @Ignore'd Parcel constructor and writeToParcel handle two ints followed by four
 * floats in the same order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A masking-tape line of a visualisation.
 */
@Entity(tableName = "my_idea_visualization_masking_tape")
public class MyIdeaVisualizationMaskingTapeEndPoint implements Parcelable {

    /**
     * Room assigns this key on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Holds the generated id of the owning visualisation. Many lines can share one value.
     */
    public int myIdeaVisualizationId;
    /**
     * Coordinates are kept exactly as given, with no unit, range check or clamping here, and start
     * and end are not swapped into any order. A line from (10, 20) to (110, 20) is stored as
     * startX 10, startY 20, endX 110, endY 20, and its length of 100 is not kept.
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public MyIdeaVisualizationMaskingTapeEndPoint() {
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

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    /**
     * Reads the two ints and then the four floats in writeToParcel's order. Reading endX before
     * startY would silently turn the line into a different one.
     */
    @Ignore
    protected MyIdeaVisualizationMaskingTapeEndPoint(Parcel in) {
        id = in.readInt();
        myIdeaVisualizationId = in.readInt();
        startX = in.readFloat();
        startY = in.readFloat();
        endX = in.readFloat();
        endY = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaVisualizationId);
        dest.writeFloat(startX);
        dest.writeFloat(startY);
        dest.writeFloat(endX);
        dest.writeFloat(endY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * MyIdeaVisualizationDetails passes this CREATOR to createTypedArrayList to rebuild its list
     * of masking-tape lines.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationMaskingTapeEndPoint> CREATOR = new Parcelable.Creator<MyIdeaVisualizationMaskingTapeEndPoint>() {
        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint createFromParcel(Parcel in) {
            return new MyIdeaVisualizationMaskingTapeEndPoint(in);
        }

        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint[] newArray(int size) {
            return new MyIdeaVisualizationMaskingTapeEndPoint[size];
        }
    };
}

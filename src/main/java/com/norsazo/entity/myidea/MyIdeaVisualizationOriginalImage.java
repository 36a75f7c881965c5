/*
 * Stores the path of the starting photo for a visualisation as one Room table row, linked to it by
 * myIdeaVisualizationId, and lets that row travel between Android components as a Parcel. Room
 * builds rows through the no-argument constructor and the public fields. The Parcel constructor,
 * hidden from Room by @Ignore, rebuilds an object from the same three values that writeToParcel
 * wrote, in the same order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The unpainted photo a visualisation started from.
 */
@Entity(tableName = "my_idea_visualization_original_image")
public class MyIdeaVisualizationOriginalImage implements Parcelable {

    /**
     * Room assigns the key on insert while it is 0, so a new object should be inserted with id
     * left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaVisualizationId;
    public String originalImagePath;

    public MyIdeaVisualizationOriginalImage() {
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

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    @Ignore
    protected MyIdeaVisualizationOriginalImage(Parcel in) {
        // Reads must follow the order of writeToParcel exactly: id, visualisation id, then path.
        // Swapping the two int reads would fail silently and exchange their values.
        id = in.readInt();
        myIdeaVisualizationId = in.readInt();
        originalImagePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaVisualizationId);
        dest.writeString(originalImagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationOriginalImage> CREATOR = new Parcelable.Creator<MyIdeaVisualizationOriginalImage>() {
        @Override
        public MyIdeaVisualizationOriginalImage createFromParcel(Parcel in) {
            return new MyIdeaVisualizationOriginalImage(in);
        }

        @Override
        public MyIdeaVisualizationOriginalImage[] newArray(int size) {
            return new MyIdeaVisualizationOriginalImage[size];
        }
    };
}

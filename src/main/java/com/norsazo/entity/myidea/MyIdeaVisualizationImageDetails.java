/*
 * Carries a visualisation image's id, path and time as a Parcelable. It has neither owner nor
 * visualisation id, so on its own it cannot be written back as a full MyIdeaVisualizationImage
 * row. MyIdeaVisualizationDetails nests it with writeParcelable and readParcelable.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image row of a visualisation (query result).
 */
public class MyIdeaVisualizationImageDetails implements Parcelable {

    /**
     * Mirrors the id of a MyIdeaVisualizationImage row. It is 0 for an object built with the empty
     * constructor.
     */
    public int id;
    public String imagePath;
    public long timeStamp;

    public MyIdeaVisualizationImageDetails() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Reads int, String, long in exactly the order writeToParcel writes them.
     */
    protected MyIdeaVisualizationImageDetails(Parcel in) {
        id = in.readInt();
        imagePath = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imagePath);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationImageDetails> CREATOR = new Parcelable.Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationImageDetails(in);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };
}

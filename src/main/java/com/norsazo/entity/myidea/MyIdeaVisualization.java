/*
 * Represents one saved visualisation of a project as a row in the my_idea_visualization table,
 * holding only its id, project id, owner and time. It is Parcelable but not an IdeaItem.
 * MyIdeaVisualizationDetails wraps it, parcels it as a nested Parcelable, and takes its idea date
 * from this row's timeStamp. Room uses the empty constructor, and the @Ignore'd Parcel constructor
 * mirrors writeToParcel.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved visualisation of a project; its image, colours, points and settings are rows that point at its id.
 */
@Entity(tableName = "my_idea_visualization")
public class MyIdeaVisualization implements Parcelable {

    /**
     * Child rows in the colour, image and masking-tape tables store this value in
     * myIdeaVisualizationId. Until the row is inserted and Room assigns the key, the field is 0,
     * so child rows built from it beforehand would point at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaNameId;
    public String userId;
    /**
     * MyIdeaVisualizationDetails.getIdeaDate returns this value as the date of the whole
     * visualisation.
     */
    public long timeStamp;

    public MyIdeaVisualization() {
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

    @Ignore
    protected MyIdeaVisualization(Parcel in) {
        id = in.readInt();
        myIdeaNameId = in.readInt();
        userId = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaNameId);
        dest.writeString(userId);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualization> CREATOR = new Parcelable.Creator<MyIdeaVisualization>() {
        @Override
        public MyIdeaVisualization createFromParcel(Parcel in) {
            return new MyIdeaVisualization(in);
        }

        @Override
        public MyIdeaVisualization[] newArray(int size) {
            return new MyIdeaVisualization[size];
        }
    };
}

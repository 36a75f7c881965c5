/*
 * Keeps the version string of the painter that produced a visualisation as a Room row, linked by
 * myIdeaVisualizationId. The public fields and no-argument constructor serve Room. The @Ignore'd
 * Parcel constructor and writeToParcel carry the same three fields in the same order, so the row
 * can be handed between Android components.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The version of the painter that made a visualisation.
 */
@Entity(tableName = "my_idea_visualization_version")
public class MyIdeaVisualizationVersion implements Parcelable {

    /**
     * A value of 0 means the row is not yet stored, and Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaVisualizationId;
    public String version;

    public MyIdeaVisualizationVersion() {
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Ignore
    protected MyIdeaVisualizationVersion(Parcel in) {
        // Must mirror writeToParcel: int id, int visualisation id, then the version string. A null
        // version is read back as null.
        id = in.readInt();
        myIdeaVisualizationId = in.readInt();
        version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaVisualizationId);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationVersion> CREATOR = new Parcelable.Creator<MyIdeaVisualizationVersion>() {
        @Override
        public MyIdeaVisualizationVersion createFromParcel(Parcel in) {
            return new MyIdeaVisualizationVersion(in);
        }

        @Override
        public MyIdeaVisualizationVersion[] newArray(int size) {
            return new MyIdeaVisualizationVersion[size];
        }
    };
}

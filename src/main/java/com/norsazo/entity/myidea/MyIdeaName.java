/*
 * Defines the Room row for a project and makes it Parcelable so that a project can travel in a
 * Parcel. Room assigns ideaId on insert, and MyIdeaColors and MyIdeaColourDetails refer to a
 * project by that id through myIdeaNameId. The Parcel constructor reads the nine fields in the
 * exact order writeToParcel writes them.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A project ("idea"): its name, description, owner and the remote space it is synced to.
 */
@Entity(tableName = "my_idea_name")
public class MyIdeaName implements Parcelable {

    /**
     * Left at 0 on a new object so that Room generates it. After insert, the generated value is
     * what colour rows store in myIdeaNameId.
     */
    @PrimaryKey(autoGenerate = true)
    public int ideaId;
    public String ideaName;
    public String ideaDesc;
    /**
     * The remote space the project syncs to. MyIdeaColors and MyIdeaColourDetails each carry a
     * spaceId of their own as well.
     */
    public String spaceId;
    public String userId;
    /** the space type */
    public String type;
    public long timeStamp;
    /**
     * The space dates stay plain strings; nothing here parses or compares them.
     */
    public String createdSpaceDate;
    public String modifiedSpaceDate;

    public MyIdeaName() {
    }

    public int getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    @Ignore
    protected MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        spaceId = in.readString();
        userId = in.readString();
        type = in.readString();
        timeStamp = in.readLong();
        createdSpaceDate = in.readString();
        modifiedSpaceDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeString(spaceId);
        dest.writeString(userId);
        dest.writeString(type);
        // timeStamp is the only long. Writing it with writeInt, or reading it with readInt, would
        // shift every later field.
        dest.writeLong(timeStamp);
        dest.writeString(createdSpaceDate);
        dest.writeString(modifiedSpaceDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaName> CREATOR = new Parcelable.Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };
}

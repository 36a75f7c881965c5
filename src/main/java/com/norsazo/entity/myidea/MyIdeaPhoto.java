/*
 * Records a photo added to a project as a file path on the device. It is stored as a Room row in
 * the my_idea_photo table and passed between components as a Parcelable. Room uses the empty
 * constructor and public fields. The Parcel constructor and writeToParcel move the same five
 * fields in one fixed order. As an IdeaItem, it reports the photo type and its own timestamp as
 * its date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * A photo (a file path on the device) added to a project.
 */
@Entity(tableName = "my_idea_photo")
public class MyIdeaPhoto implements IdeaItem {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next value. Rows built with the
     * empty constructor start at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int myPhotoId;
    /**
     * Id of the owning project. Many photos can share one value, and no check ties it to an
     * existing project here.
     */
    public int myIdeaNameId;
    /**
     * Only the path string is kept. The image file itself lives outside the database and is
     * neither read nor checked by this class.
     */
    public String photoPath;
    public String userId;
    public long timeStamp;

    public MyIdeaPhoto() {
    }

    public int getMyPhotoId() {
        return myPhotoId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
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
    protected MyIdeaPhoto(Parcel in) {
        myPhotoId = in.readInt();
        myIdeaNameId = in.readInt();
        photoPath = in.readString();
        userId = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myPhotoId);
        dest.writeInt(myIdeaNameId);
        dest.writeString(photoPath);
        dest.writeString(userId);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaPhoto> CREATOR = new Parcelable.Creator<MyIdeaPhoto>() {
        @Override
        public MyIdeaPhoto createFromParcel(Parcel in) {
            return new MyIdeaPhoto(in);
        }

        @Override
        public MyIdeaPhoto[] newArray(int size) {
            return new MyIdeaPhoto[size];
        }
    };

    @Override
    public IdeaType getType() {
        // Tells code holding a plain IdeaItem that this item is a photo.
        return IdeaType.PHOTO_TYPE;
    }

    @Override
    public long getIdeaDate() {
        // The row's own timeStamp is returned unchanged as the idea date.
        return timeStamp;
    }
}

/*
 * Holds one photo or visualisation image of a project as plain fields and lets it travel between
 * Android components as a Parcel. writeToParcel writes the ten fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. A field that
 * is added, removed or moved must therefore change in both places together, or every later value
 * is read from the wrong position. The nested visualisation details travel as their own Parcelable
 * inside this one.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or visualisation image shown in the photos section of a project.
 */
public class MyPhotosListIdeaDetailItemModel implements Parcelable {

    public int ideaId;
    public String ideaName;
    public int myPhotoId;
    public int myIdeaNameId;
    public String photoPath;
    public String imagePath;
    public String userId;
    public String type;
    public long timeStamp;
    public com.norsazo.entity.myidea.MyIdeaVisualizationDetails myIdeaVisualizationDetails;

    public MyPhotosListIdeaDetailItemModel() {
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

    public com.norsazo.entity.myidea.MyIdeaVisualizationDetails getMyIdeaVisualizationDetails() {
        return myIdeaVisualizationDetails;
    }

    public void setMyIdeaVisualizationDetails(com.norsazo.entity.myidea.MyIdeaVisualizationDetails myIdeaVisualizationDetails) {
        this.myIdeaVisualizationDetails = myIdeaVisualizationDetails;
    }

    /**
     * Reads in the same order that writeToParcel writes: int, string, int, int, four strings,
     * long, then the nested Parcelable.
     */
    protected MyPhotosListIdeaDetailItemModel(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        myPhotoId = in.readInt();
        myIdeaNameId = in.readInt();
        photoPath = in.readString();
        imagePath = in.readString();
        userId = in.readString();
        type = in.readString();
        timeStamp = in.readLong();
        // The details class's own loader is passed so that the Parcel can find and build that
        // class when it reads the nested object back.
        myIdeaVisualizationDetails = in.readParcelable(com.norsazo.entity.myidea.MyIdeaVisualizationDetails.class.getClassLoader());
    }

    /**
     * Any change to this order must be repeated in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeInt(myPhotoId);
        dest.writeInt(myIdeaNameId);
        dest.writeString(photoPath);
        dest.writeString(imagePath);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeLong(timeStamp);
        dest.writeParcelable(myIdeaVisualizationDetails, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MyPhotosListIdeaDetailItemModel> CREATOR = new Parcelable.Creator<MyPhotosListIdeaDetailItemModel>() {
        @Override
        public MyPhotosListIdeaDetailItemModel createFromParcel(Parcel in) {
            return new MyPhotosListIdeaDetailItemModel(in);
        }

        @Override
        public MyPhotosListIdeaDetailItemModel[] newArray(int size) {
            return new MyPhotosListIdeaDetailItemModel[size];
        }
    };
}

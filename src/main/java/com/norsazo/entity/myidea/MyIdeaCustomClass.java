/*
 * Holds the parts of one saved idea: a name record and lists of colour details, notes, photos,
 * product details, visualization details and wall types, each set and read through plain
 * accessors. As an IdeaItem it reports a fixed type and a date taken from the name record. CREATOR
 * builds instances and arrays through the Parcel constructor.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.TimeUtils;

import java.util.List;

public class MyIdeaCustomClass implements IdeaItem {

    private List<MyIdeaColourDetails> myIdeaColourDetailsList;

    private MyIdeaName myIdeaName;

    private List<MyIdeaNote> myIdeaNoteList;

    private List<MyIdeaPhoto> myIdeaPhotosList;

    private List<MyIdeaProductDetails> myIdeaProductDetailsList;

    private List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;

    private List<MyIdeaWallType> myIdeaWallTypeList;

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public MyIdeaCustomClass() {
    }

    public MyIdeaCustomClass(Parcel in) {
    }

    /**
     * Uses the creation date of the space when present, otherwise the stored time stamp.
     */
    @Override
    public long getIdeaDate() {
        // The name record must have been set before this call, since it is dereferenced here and
        // again on the fallback path with no null check.
        String createdDate = getMyIdeaName().getCreatedSpaceDate();
        if (StringUtils.isEmpty(createdDate)) {
            // The stored time stamp is returned as a long without any parsing, while the other
            // branch turns the date string into a long through TimeUtils.parseDate.
            return getMyIdeaName().getTimeStamp();
        } else
            return TimeUtils.parseDate(createdDate);
    }

    public List<MyIdeaColourDetails> getMyIdeaColourDetailsList() {
        return myIdeaColourDetailsList;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaNote> getMyIdeaNoteList() {
        return myIdeaNoteList;
    }

    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public List<MyIdeaProductDetails> getMyIdeaProductDetailsList() {
        return myIdeaProductDetailsList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public List<MyIdeaWallType> getMyIdeaWallTypeList() {
        return myIdeaWallTypeList;
    }

    @Override
    public IdeaType getType() {
        // Every instance reports the same IdeaType constant, whichever lists are filled.
        return IdeaType.IDEA_TYPE;
    }

    /**
     * Each setter keeps the given reference itself, so later changes the caller makes to that list
     * show through the matching getter.
     */
    public void setMyIdeaColourDetailsList(List<MyIdeaColourDetails> myIdeaColourDetailsList) {
        this.myIdeaColourDetailsList = myIdeaColourDetailsList;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaNoteList(List<MyIdeaNote> myIdeaNoteList) {
        this.myIdeaNoteList = myIdeaNoteList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public void setMyIdeaProductDetailsList(List<MyIdeaProductDetails> myIdeaProductDetailsList) {
        this.myIdeaProductDetailsList = myIdeaProductDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaWallTypeList(List<MyIdeaWallType> myIdeaWallTypeList) {
        this.myIdeaWallTypeList = myIdeaWallTypeList;
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable machinery that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands the
     * parcel to the Parcel constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Parcelable.Creator<MyIdeaCustomClass> CREATOR = new Parcelable.Creator<MyIdeaCustomClass>() {
        @Override
        public MyIdeaCustomClass createFromParcel(Parcel in) {
            return new MyIdeaCustomClass(in);
        }

        @Override
        public MyIdeaCustomClass[] newArray(int size) {
            return new MyIdeaCustomClass[size];
        }
    };
}

/*
 * Holds one project colour joined with the catalogue label and rgb it names, as returned by a
 * query. It presents that row as an IdeaItem typed by IdeaType. It is not a Room entity, so Room
 * can fill it only as a query result, through its public fields and no-argument constructor.
 * getType tags every instance as a colour idea, getIdeaDate supplies timeStamp, and the parcel
 * code carries all nine fields in one fixed order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * A colour of a project joined with the catalogue colour it names (query result).
 */
public class MyIdeaColourDetails implements IdeaItem {

    /** row id of the project colour */
    public String id;
    /**
     * Holds MyIdeaName.ideaId of the project the colour belongs to.
     */
    public int myIdeaNameId;
    public String colorUid;
    public String collectionId;
    public String colourPrimaryLabel;
    public String colourRgb;
    public String assetId;
    public String spaceId;
    public long timeStamp;

    public MyIdeaColourDetails() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    protected MyIdeaColourDetails(Parcel in) {
        id = in.readString();
        myIdeaNameId = in.readInt();
        colorUid = in.readString();
        collectionId = in.readString();
        colourPrimaryLabel = in.readString();
        colourRgb = in.readString();
        assetId = in.readString();
        spaceId = in.readString();
        timeStamp = in.readLong();
    }

    /**
     * Overrides a method that IdeaItem declares or inherits, so the Parcelable contract reaches
     * this class through that interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(myIdeaNameId);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourPrimaryLabel);
        dest.writeString(colourRgb);
        dest.writeString(assetId);
        dest.writeString(spaceId);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaColourDetails> CREATOR = new Parcelable.Creator<MyIdeaColourDetails>() {
        @Override
        public MyIdeaColourDetails createFromParcel(Parcel in) {
            return new MyIdeaColourDetails(in);
        }

        @Override
        public MyIdeaColourDetails[] newArray(int size) {
            return new MyIdeaColourDetails[size];
        }
    };

    /**
     * Always COLOR_TYPE, whatever the row holds.
     */
    @Override
    public IdeaType getType() {
        return IdeaType.COLOR_TYPE;
    }

    /**
     * Returns the stored timeStamp unchanged; no conversion happens here.
     */
    @Override
    public long getIdeaDate() {
        return timeStamp;
    }
}

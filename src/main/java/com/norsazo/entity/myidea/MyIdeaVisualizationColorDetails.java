/*
 * Carries one colour of a visualisation with its catalogue label and RGB as a Parcelable value,
 * with no table and no id of its own. MyIdeaVisualizationDetails keeps a list of these and parcels
 * it as a typed list, rebuilding each element through this class's CREATOR. The Parcel constructor
 * and writeToParcel handle four strings and then a long, in the same order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A colour of a visualisation joined with its catalogue colour (query result).
 */
public class MyIdeaVisualizationColorDetails implements Parcelable {

    /**
     * Spelled colorUid here but colourUid in MyIdeaVisualizationColour. Code copying between them
     * must map the names.
     */
    public String colorUid;
    public String collectionId;
    public String colourPrimaryLabel;
    /**
     * The RGB value is kept as a string, with no parsing or format check here.
     */
    public String colourRgb;
    /**
     * A numeric time carried with the colour. Nothing in this class compares or orders by it.
     */
    public long timeStamp;

    public MyIdeaVisualizationColorDetails() {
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Reads the four strings and then the long in writeToParcel's order. Changing one side without
     * the other shifts every later field.
     */
    protected MyIdeaVisualizationColorDetails(Parcel in) {
        colorUid = in.readString();
        collectionId = in.readString();
        colourPrimaryLabel = in.readString();
        colourRgb = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourPrimaryLabel);
        dest.writeString(colourRgb);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * MyIdeaVisualizationDetails passes this CREATOR to createTypedArrayList, so renaming or
     * removing it breaks unparcelling of the colour list.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationColorDetails> CREATOR = new Parcelable.Creator<MyIdeaVisualizationColorDetails>() {
        @Override
        public MyIdeaVisualizationColorDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationColorDetails(in);
        }

        @Override
        public MyIdeaVisualizationColorDetails[] newArray(int size) {
            return new MyIdeaVisualizationColorDetails[size];
        }
    };
}

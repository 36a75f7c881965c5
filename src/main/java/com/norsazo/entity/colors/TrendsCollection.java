/*
 * Defines the Room row for a trend collection and makes it Parcelable together with its
 * sub-collections. Room stores only the scalar fields and ignores trendsSubCollectionList, which
 * other code fills. That list is still written into the parcel, so a parcelled collection carries
 * its sub-collections and their colours through the nested creators. The reads in the Parcel
 * constructor mirror the writes in writeToParcel one for one.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A trend (inspiration) collection; its sub-collections are filled in by the repository.
 */
@Entity(tableName = "trends_collections")
public class TrendsCollection implements Parcelable {

    /**
     * A plain int key with no autoGenerate, so the caller sets the id. TrendsSubCollection and
     * TrendsSubCollectionColor rows point back to it through their trendCollectionId.
     */
    @PrimaryKey
    public int trendCollectionId;
    public String displayName;
    public String displayDescription;
    public String imageDetailFilepath;
    public String colorCollectionId;
    public int sequence;
    /**
     * Not a column. It stays null after a database read until it is set, and a null list survives
     * the parcel round trip as null.
     */
    @Ignore
    public List<TrendsSubCollection> trendsSubCollectionList;

    public TrendsCollection() {
    }

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Ignore
    protected TrendsCollection(Parcel in) {
        trendCollectionId = in.readInt();
        displayName = in.readString();
        displayDescription = in.readString();
        imageDetailFilepath = in.readString();
        colorCollectionId = in.readString();
        sequence = in.readInt();
        // TrendsSubCollection.CREATOR rebuilds each sub-collection, and that in turn rebuilds its
        // colours, so the whole tree comes back from one parcel.
        trendsSubCollectionList = in.createTypedArrayList(TrendsSubCollection.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(trendCollectionId);
        dest.writeString(displayName);
        dest.writeString(displayDescription);
        dest.writeString(imageDetailFilepath);
        dest.writeString(colorCollectionId);
        dest.writeInt(sequence);
        dest.writeTypedList(trendsSubCollectionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrendsCollection> CREATOR = new Parcelable.Creator<TrendsCollection>() {
        @Override
        public TrendsCollection createFromParcel(Parcel in) {
            return new TrendsCollection(in);
        }

        @Override
        public TrendsCollection[] newArray(int size) {
            return new TrendsCollection[size];
        }
    };

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    /**
     * Takes a raw List and assigns it unchecked, so nothing here checks the elements. They must be
     * TrendsSubCollection objects, or the getter's callers and writeTypedList fail when they use
     * them.
     */
    @SuppressWarnings("unchecked")
    public void setTrendsSubCollectionList(List trendsSubCollectionList) {
        this.trendsSubCollectionList = trendsSubCollectionList;
    }
}

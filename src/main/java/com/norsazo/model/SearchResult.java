/*
 * Holds one row of search results, a product or a colour, and lets it travel as a Parcel.
 * writeToParcel and the Parcel constructor handle the six fields in one fixed order, ending with
 * the tag, which is itself written as a Parcelable. CREATOR is the hook Android uses to rebuild
 * rows.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the search results; tag is the product or colour it stands for.
 */
public class SearchResult implements Parcelable {

    public String primaryTitle;
    public String secondaryTitle;
    public String rgb;
    public String imagePath;
    /**
     * An int kind code whose values are set by callers.
     */
    public int type;
    /**
     * Typed as Parcelable so that the whole row, with what it stands for, can go into a Parcel.
     */
    public Parcelable tag;

    public SearchResult() {
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Parcelable getTag() {
        return tag;
    }

    public void setTag(Parcelable tag) {
        this.tag = tag;
    }

    /**
     * Reads in the order writeToParcel writes: four strings, an int, then the tag.
     */
    protected SearchResult(Parcel in) {
        primaryTitle = in.readString();
        secondaryTitle = in.readString();
        rgb = in.readString();
        imagePath = in.readString();
        type = in.readInt();
        // The loader of SearchResult's own class is used to find the tag's class, so that class
        // must be loadable by it.
        tag = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryTitle);
        dest.writeString(secondaryTitle);
        dest.writeString(rgb);
        dest.writeString(imagePath);
        dest.writeInt(type);
        // Written last, so the constructor reads it last.
        dest.writeParcelable(tag, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name, CREATOR, when it rebuilds rows from a Parcel.
     */
    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}

/*
 * Adds trend-collection fields to the article and video row, so one list can carry both kinds of
 * feed entry. Parcel support chains to the parent: the constructor and writeToParcel call the
 * parent first and then handle the four added fields. The class has its own CREATOR, so that
 * unparceling yields this subclass rather than the parent.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the inspiration feed: a trend collection ("ideas") or an article ("articles"), in feed order (query result).
 * An article entry is the article itself, so the article detail takes it as it takes one from the article list.
 */
public class IdeasArticlesBySequenceModel extends ArticlesVideosBySequenceAVModel {

    public int trendCollectionId;
    public String displayName;
    public String imageDetailFilepath;
    public String colorCollectionId;

    public IdeasArticlesBySequenceModel() {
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

    protected IdeasArticlesBySequenceModel(Parcel in) {
        // The parent's twelve values come first in the parcel, so super has to run before these
        // reads; reading the added fields first would take the parent's id and strings instead.
        super(in);
        trendCollectionId = in.readInt();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
        colorCollectionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor: the parent's fields, then the int and the three strings.
        super.writeToParcel(dest, flags);
        dest.writeInt(trendCollectionId);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
        dest.writeString(colorCollectionId);
    }

    /**
     * Hides the parent's CREATOR, so that a parcel of this class is rebuilt as this class with its
     * four extra fields.
     */
    public static final Parcelable.Creator<IdeasArticlesBySequenceModel> CREATOR = new Parcelable.Creator<IdeasArticlesBySequenceModel>() {
        @Override
        public IdeasArticlesBySequenceModel createFromParcel(Parcel in) {
            return new IdeasArticlesBySequenceModel(in);
        }

        @Override
        public IdeasArticlesBySequenceModel[] newArray(int size) {
            return new IdeasArticlesBySequenceModel[size];
        }
    };
}

package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the inspiration feed: a trend collection ("ideas") or an article ("articles"), in feed order (query result).
 */
public class IdeasArticlesBySequenceModel implements Parcelable {

    public int sequence;
    public String sequenceType;
    public int trendCollectionId;
    public String displayName;
    public String imageDetailFilepath;
    public String colorCollectionId;
    public String newsArticleTitle;
    public String newsArticleUrl;
    public String newsArticleThumbnail;
    public String newsArticleThumbnailIpadTablet;

    public IdeasArticlesBySequenceModel() {
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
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

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    public void setNewsArticleUrl(String newsArticleUrl) {
        this.newsArticleUrl = newsArticleUrl;
    }

    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    public void setNewsArticleThumbnail(String newsArticleThumbnail) {
        this.newsArticleThumbnail = newsArticleThumbnail;
    }

    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    public void setNewsArticleThumbnailIpadTablet(String newsArticleThumbnailIpadTablet) {
        this.newsArticleThumbnailIpadTablet = newsArticleThumbnailIpadTablet;
    }

    protected IdeasArticlesBySequenceModel(Parcel in) {
        sequence = in.readInt();
        sequenceType = in.readString();
        trendCollectionId = in.readInt();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
        colorCollectionId = in.readString();
        newsArticleTitle = in.readString();
        newsArticleUrl = in.readString();
        newsArticleThumbnail = in.readString();
        newsArticleThumbnailIpadTablet = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequence);
        dest.writeString(sequenceType);
        dest.writeInt(trendCollectionId);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
        dest.writeString(colorCollectionId);
        dest.writeString(newsArticleTitle);
        dest.writeString(newsArticleUrl);
        dest.writeString(newsArticleThumbnail);
        dest.writeString(newsArticleThumbnailIpadTablet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

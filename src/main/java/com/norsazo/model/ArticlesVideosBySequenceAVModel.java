/*
 * Holds one row of the news_articles_videos Room table and carries it between screens as a
 * Parcelable. Room fills the public fields through the no-argument constructor, while the Parcel
 * constructor, marked @Ignore so Room does not use it, reads back what writeToParcel wrote.
 * IdeasArticlesBySequenceModel extends this class and appends its own fields to the same parcel,
 * so it depends on the order used here.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A news article or video of the home feed; sequenceType is "articles" or "videos".
 */
@Entity(tableName = "news_articles_videos")
public class ArticlesVideosBySequenceAVModel implements Parcelable {

    /**
     * With autoGenerate, Room assigns a new key when a row is inserted with id 0, so new rows
     * should leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int sequence;
    public String sequenceType;
    public String newsArticleTitle;
    public String newsArticleDescription;
    public String newsArticleUrl;
    public String newsArticleThumbnail;
    public String newsArticleThumbnailIpadTablet;
    /** of a video */
    public String title;
    public String videoURL;
    /** of a video */
    public String thumbnail;
    public String thumbnailIpadTablet;

    /**
     * Room builds rows with this constructor and then sets the public fields; it has to stay,
     * since Room ignores the Parcel constructor.
     */
    public ArticlesVideosBySequenceAVModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    public void setNewsArticleDescription(String newsArticleDescription) {
        this.newsArticleDescription = newsArticleDescription;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two ints, then ten strings.
     * A field added to one method has to be added at the same place in the other; otherwise every
     * later value shifts, including the fields the subclass reads right after these.
     */
    @Ignore
    protected ArticlesVideosBySequenceAVModel(Parcel in) {
        id = in.readInt();
        sequence = in.readInt();
        sequenceType = in.readString();
        newsArticleTitle = in.readString();
        newsArticleDescription = in.readString();
        newsArticleUrl = in.readString();
        newsArticleThumbnail = in.readString();
        newsArticleThumbnailIpadTablet = in.readString();
        title = in.readString();
        videoURL = in.readString();
        thumbnail = in.readString();
        thumbnailIpadTablet = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and come back as null from readString.
        dest.writeInt(id);
        dest.writeInt(sequence);
        dest.writeString(sequenceType);
        dest.writeString(newsArticleTitle);
        dest.writeString(newsArticleDescription);
        dest.writeString(newsArticleUrl);
        dest.writeString(newsArticleThumbnail);
        dest.writeString(newsArticleThumbnailIpadTablet);
        dest.writeString(title);
        dest.writeString(videoURL);
        dest.writeString(thumbnail);
        dest.writeString(thumbnailIpadTablet);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android rebuilds the object through this static field; it always creates this class, so a
     * subclass needs its own CREATOR, as IdeasArticlesBySequenceModel has.
     */
    public static final Parcelable.Creator<ArticlesVideosBySequenceAVModel> CREATOR = new Parcelable.Creator<ArticlesVideosBySequenceAVModel>() {
        @Override
        public ArticlesVideosBySequenceAVModel createFromParcel(Parcel in) {
            return new ArticlesVideosBySequenceAVModel(in);
        }

        @Override
        public ArticlesVideosBySequenceAVModel[] newArray(int size) {
            return new ArticlesVideosBySequenceAVModel[size];
        }
    };
}

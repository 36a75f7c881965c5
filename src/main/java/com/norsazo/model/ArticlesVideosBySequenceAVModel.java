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

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int sequence;
    public String sequenceType;
    public String newsArticleTitle;
    public String newsArticleDescription;
    public String newsArticleUrl;
    public String newsArticleThumbnail;
    public String newsArticleThumbnailIpadTablet;
    public String videoTitle;
    public String videoURL;
    public String videoThumbnail;
    public String videoThumbnailIpadTablet;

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

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getVideoThumbnailIpadTablet() {
        return videoThumbnailIpadTablet;
    }

    public void setVideoThumbnailIpadTablet(String videoThumbnailIpadTablet) {
        this.videoThumbnailIpadTablet = videoThumbnailIpadTablet;
    }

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
        videoTitle = in.readString();
        videoURL = in.readString();
        videoThumbnail = in.readString();
        videoThumbnailIpadTablet = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(sequence);
        dest.writeString(sequenceType);
        dest.writeString(newsArticleTitle);
        dest.writeString(newsArticleDescription);
        dest.writeString(newsArticleUrl);
        dest.writeString(newsArticleThumbnail);
        dest.writeString(newsArticleThumbnailIpadTablet);
        dest.writeString(videoTitle);
        dest.writeString(videoURL);
        dest.writeString(videoThumbnail);
        dest.writeString(videoThumbnailIpadTablet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

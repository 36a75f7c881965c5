/*
 * Carries one video of the inspiration feed, namely its title, thumbnail, tablet thumbnail and
 * video URL, as four strings that can be passed between Android components in a Parcel. It is not
 * a Room entity. The Parcel constructor and writeToParcel must list the strings in the same order,
 * because strings in a Parcel carry no names.
 */
package com.norsazo.entity.videos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of the inspiration feed.
 */
public class Video implements Parcelable {

    public String title;
    public String thumbnail;
    public String thumbnailIpadTablet;
    public String videoURL;

    public Video() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    protected Video(Parcel in) {
        // Read order must equal write order. Exchanging thumbnail and thumbnailIpadTablet here
        // would not fail, but it would show the tablet image in place of the other one.
        title = in.readString();
        thumbnail = in.readString();
        thumbnailIpadTablet = in.readString();
        videoURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeString(thumbnailIpadTablet);
        dest.writeString(videoURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

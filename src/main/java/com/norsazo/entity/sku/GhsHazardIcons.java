/*
 * Describes one GHS hazard pictogram of an article by its code, description and image file path.
 * It is not a Room entity itself. Article keeps a list of these icons and passes them through a
 * Parcel with writeTypedList, which calls writeToParcel here for each icon and rebuilds each one
 * through CREATOR.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A GHS hazard pictogram of an article.
 */
public class GhsHazardIcons implements Parcelable {

    public String code;
    public String description;
    public String filepath;

    public GhsHazardIcons() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    protected GhsHazardIcons(Parcel in) {
        // Three strings in the order writeToParcel writes them. Any of them may be null and is
        // restored as null.
        code = in.readString();
        description = in.readString();
        filepath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(filepath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GhsHazardIcons> CREATOR = new Parcelable.Creator<GhsHazardIcons>() {
        @Override
        public GhsHazardIcons createFromParcel(Parcel in) {
            return new GhsHazardIcons(in);
        }

        @Override
        public GhsHazardIcons[] newArray(int size) {
            return new GhsHazardIcons[size];
        }
    };
}

/*
 * Defines the Room row for one colour of a trend sub-collection, which a colour grid can show
 * through ColorData, and makes it Parcelable. subCollectionId ties it to its sub-collection and
 * trendCollectionId to the trend collection, while uid and collectionId name a catalogue colour.
 * The Parcel constructor reads the seven fields in the order writeToParcel writes them.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A colour of a trend sub-collection; rgb is "#RRGGBB".
 */
@Entity(tableName = "trends_sub_collection_colors")
public class TrendsSubCollectionColor implements ColorData, Parcelable {

    /**
     * Room generates this on insert when it is left at 0, so each row gets its own id even when
     * the same catalogue colour appears in several sub-collections.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int subCollectionId;
    public int trendCollectionId;
    /**
     * Together with collectionId this matches the composite key of Color, which is how a trend
     * colour can be related to a catalogue row.
     */
    public String uid;
    public String collectionId;
    public String primaryLabel;
    /**
     * Unlike Color.rgb, this value carries the leading "#", so the two formats differ by that one
     * character: for example "#A1B2C3" here against "A1B2C3" in Color.
     */
    public String rgb;

    public TrendsSubCollectionColor() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubCollectionId() {
        return subCollectionId;
    }

    public void setSubCollectionId(int subCollectionId) {
        this.subCollectionId = subCollectionId;
    }

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * Reads id, then the two link ids, then the four strings, the same sequence writeToParcel
     * uses. Reordering either side alone mixes up the values.
     */
    @Ignore
    protected TrendsSubCollectionColor(Parcel in) {
        id = in.readInt();
        subCollectionId = in.readInt();
        trendCollectionId = in.readInt();
        uid = in.readString();
        collectionId = in.readString();
        primaryLabel = in.readString();
        rgb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(subCollectionId);
        dest.writeInt(trendCollectionId);
        dest.writeString(uid);
        dest.writeString(collectionId);
        dest.writeString(primaryLabel);
        dest.writeString(rgb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrendsSubCollectionColor> CREATOR = new Parcelable.Creator<TrendsSubCollectionColor>() {
        @Override
        public TrendsSubCollectionColor createFromParcel(Parcel in) {
            return new TrendsSubCollectionColor(in);
        }

        @Override
        public TrendsSubCollectionColor[] newArray(int size) {
            return new TrendsSubCollectionColor[size];
        }
    };
}

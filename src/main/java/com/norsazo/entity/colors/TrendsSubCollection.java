/*
 * Defines the Room row for a named sub-collection of a trend collection, and makes it Parcelable
 * along with its colours, which Room does not store in this table. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A named group of colours of a trend collection; its colours are filled in by the repository.
 */
@Entity(tableName = "trends_sub_collections")
public class TrendsSubCollection implements Parcelable {

    /**
     * When id is 0, Room assigns it on insert, so a new object goes in with id 0.
     * TrendsSubCollectionColor.subCollectionId refers to this value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Refers to TrendsCollection.trendCollectionId; no foreign key is declared.
     */
    public int trendCollectionId;
    public String name;
    public int sequence;
    /**
     * Not a column; it stays null after a database read until the list is set.
     */
    @Ignore
    public List<TrendsSubCollectionColor> colours;

    public TrendsSubCollection() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<TrendsSubCollectionColor> getColours() {
        return colours;
    }

    public void setColours(List<TrendsSubCollectionColor> colours) {
        this.colours = colours;
    }

    @Ignore
    protected TrendsSubCollection(Parcel in) {
        id = in.readInt();
        trendCollectionId = in.readInt();
        name = in.readString();
        sequence = in.readInt();
        // TrendsSubCollectionColor.CREATOR rebuilds the colours; a list written as null comes back
        // null.
        colours = in.createTypedArrayList(TrendsSubCollectionColor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(trendCollectionId);
        dest.writeString(name);
        dest.writeInt(sequence);
        dest.writeTypedList(colours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrendsSubCollection> CREATOR = new Parcelable.Creator<TrendsSubCollection>() {
        @Override
        public TrendsSubCollection createFromParcel(Parcel in) {
            return new TrendsSubCollection(in);
        }

        @Override
        public TrendsSubCollection[] newArray(int size) {
            return new TrendsSubCollection[size];
        }
    };
}

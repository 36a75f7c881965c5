/*
 * Stores a colour collection as a Room row in the "collections" table, keyed by collectionId, and
 * lets it be passed between Android components as a Parcelable. The nested Layout is flattened
 * into the same row through @Embedded and written into the Parcel as its own Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A colour collection (a colour wall) and how it is laid out.
 */
@Entity(tableName = "collections")
public class Collection implements Parcelable {

    /**
     * Keyed on collectionId, whose column is declared NOT NULL, so an id must be set before the
     * row is inserted.
     */
    @PrimaryKey
    @NonNull
    public String collectionId;
    public String name;
    public int sequence;
    /**
     * The prefix turns Layout's fields into the columns layout_collectionTypeId and
     * layout_showPageLabels of this row.
     */
    @Embedded(prefix = "layout_")
    public Layout layout;

    public Collection() {
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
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

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    /**
     * Reads id, name, sequence, then layout, mirroring writeToParcel; a change to either order
     * must be made in both.
     */
    @Ignore
    protected Collection(Parcel in) {
        collectionId = in.readString();
        name = in.readString();
        sequence = in.readInt();
        // Layout's class loader is passed so the nested Parcelable can be recreated.
        layout = in.readParcelable(Layout.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collectionId);
        dest.writeString(name);
        dest.writeInt(sequence);
        dest.writeParcelable(layout, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    /** How the colours of a collection are laid out. */
    public static class Layout implements Parcelable {

        public String collectionTypeId;
        public boolean showPageLabels;

        public Layout() {
        }

        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        public void setCollectionTypeId(String collectionTypeId) {
            this.collectionTypeId = collectionTypeId;
        }

        public boolean getShowPageLabels() {
            return showPageLabels;
        }

        public void setShowPageLabels(boolean showPageLabels) {
            this.showPageLabels = showPageLabels;
        }

        /**
         * Reads collectionTypeId then the flag, in the order Layout's writeToParcel writes them.
         */
        protected Layout(Parcel in) {
            collectionTypeId = in.readString();
            // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            showPageLabels = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(collectionTypeId);
            dest.writeByte((byte) (showPageLabels ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Layout> CREATOR = new Parcelable.Creator<Layout>() {
            @Override
            public Layout createFromParcel(Parcel in) {
                return new Layout(in);
            }

            @Override
            public Layout[] newArray(int size) {
                return new Layout[size];
            }
        };

    }
}

/*
 * Defines the Room row for one catalogue colour in one collection, and lets it travel between
 * Android components as a Parcelable. Room builds and fills rows through the public no-argument
 * constructor and the fields. The Parcel constructor and writeToParcel carry every field,
 * including the unstored match distance, in one fixed order. The read order must match the write
 * order field for field, or values land in the wrong fields.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import java.util.List;

/**
 * A catalogue colour. The same colour uid can stand in several collections, so a row is one colour in one collection.
 * rgb is the hex code without "#"; the scheme lists hold the uids of the combined colours.
 */
@Entity(tableName = "colors", primaryKeys = {"uid", "collectionId"})
public class Color implements ColorData, Parcelable {

    // Together with collectionId this forms the composite primary key, so both must be non-null
    // before insert. The same uid in two collections gives two separate rows.
    @NonNull
    public String uid;
    @NonNull
    public String collectionId;
    public String collectionName;
    public String colorId;
    public String primaryLabel;
    public String secondaryLabel;
    public String rgb;
    // The channels are boxed Integers, so each may be null. That is why the parcel code uses
    // writeValue and readValue for them: writeInt could not carry a null.
    public Integer r;
    public Integer g;
    public Integer b;
    public int displayPage;
    public int displayRow;
    public String sensation;
    // These hold colour uids, one list per scheme kind. Room stores a List column only through a
    // registered type converter.
    public List<String> schemesTonalCombinations;
    public List<String> schemesNeutralCombinations;
    public List<String> schemesDesignerCombinations;
    public boolean isFavourite;
    /** distance to a colour being matched, set by the matcher and never stored */
    @Ignore
    public double colorDistance;

    public Color() {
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

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public Integer getR() {
        return r;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public Integer getG() {
        return g;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public Integer getB() {
        return b;
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public int getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(int displayPage) {
        this.displayPage = displayPage;
    }

    public int getDisplayRow() {
        return displayRow;
    }

    public void setDisplayRow(int displayRow) {
        this.displayRow = displayRow;
    }

    public String getSensation() {
        return sensation;
    }

    public void setSensation(String sensation) {
        this.sensation = sensation;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public double getColorDistance() {
        return colorDistance;
    }

    public void setColorDistance(double colorDistance) {
        this.colorDistance = colorDistance;
    }

    // Marked @Ignore so that Room builds rows with the no-argument constructor instead; CREATOR
    // calls this one to rebuild a colour from a parcel.
    @Ignore
    protected Color(Parcel in) {
        uid = in.readString();
        collectionId = in.readString();
        collectionName = in.readString();
        colorId = in.readString();
        primaryLabel = in.readString();
        secondaryLabel = in.readString();
        rgb = in.readString();
        // readValue returns null when null was written. A non-null value of any type other than
        // Integer in this slot would fail the cast.
        r = (Integer) in.readValue(Integer.class.getClassLoader());
        g = (Integer) in.readValue(Integer.class.getClassLoader());
        b = (Integer) in.readValue(Integer.class.getClassLoader());
        displayPage = in.readInt();
        displayRow = in.readInt();
        sensation = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // scheme list stays null rather than turning into an empty list.
        schemesTonalCombinations = in.createStringArrayList();
        schemesNeutralCombinations = in.createStringArrayList();
        schemesDesignerCombinations = in.createStringArrayList();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isFavourite = in.readByte() != 0;
        // colorDistance goes through the parcel even though Room ignores it, so a colour passed on
        // in a parcel keeps its match distance.
        colorDistance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeString(colorId);
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(rgb);
        // writeValue tags each value with its type, which lets readValue in the constructor return
        // null for a null channel.
        dest.writeValue(r);
        dest.writeValue(g);
        dest.writeValue(b);
        dest.writeInt(displayPage);
        dest.writeInt(displayRow);
        dest.writeString(sensation);
        dest.writeStringList(schemesTonalCombinations);
        dest.writeStringList(schemesNeutralCombinations);
        dest.writeStringList(schemesDesignerCombinations);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeDouble(colorDistance);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    // Android finds this creator by the exact name CREATOR to rebuild Colors from a parcel;
    // newArray only sizes an empty array.
    public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
}

/*
 * Pairs one trend collection with a list of colours and passes the pair between screens as a
 * Parcelable. The collection is written as a nested parcelable and the colours as a typed list.
 * The Parcel constructor reads them back in that order, using the collection class's loader and
 * the colour class's CREATOR.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A trend collection with the colours of its sub-collections.
 */
public class InspirationModelWithColourList implements Parcelable {

    public com.norsazo.entity.colors.TrendsCollection trendsCollection;
    public List<com.norsazo.entity.colors.TrendsSubCollectionColor> listOfColours;

    public InspirationModelWithColourList() {
    }

    /**
     * Keeps the given objects as they are; neither the collection nor the list is copied.
     */
    public InspirationModelWithColourList(com.norsazo.entity.colors.TrendsCollection trendsCollection, List<com.norsazo.entity.colors.TrendsSubCollectionColor> listOfColours) {
        this.trendsCollection = trendsCollection;
        this.listOfColours = listOfColours;
    }

    public com.norsazo.entity.colors.TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public void setTrendsCollection(com.norsazo.entity.colors.TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public List<com.norsazo.entity.colors.TrendsSubCollectionColor> getListOfColours() {
        return listOfColours;
    }

    public void setListOfColours(List<com.norsazo.entity.colors.TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }

    protected InspirationModelWithColourList(Parcel in) {
        // writeParcelable records the class name, and this loader is used to find it again; a null
        // collection is written and read back as null.
        trendsCollection = in.readParcelable(com.norsazo.entity.colors.TrendsCollection.class.getClassLoader());
        // Builds each element with the colour CREATOR into a new ArrayList; a null list written by
        // writeTypedList comes back as null.
        listOfColours = in.createTypedArrayList(com.norsazo.entity.colors.TrendsSubCollectionColor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(trendsCollection, flags);
        // writeTypedList writes only the element data, without class names, which is why the
        // reader has to name the colour CREATOR itself.
        dest.writeTypedList(listOfColours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InspirationModelWithColourList> CREATOR = new Parcelable.Creator<InspirationModelWithColourList>() {
        @Override
        public InspirationModelWithColourList createFromParcel(Parcel in) {
            return new InspirationModelWithColourList(in);
        }

        @Override
        public InspirationModelWithColourList[] newArray(int size) {
            return new InspirationModelWithColourList[size];
        }
    };
}

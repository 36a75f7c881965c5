/*
 * Stores a catalogue product saved to a project as a row in the my_idea_product table, together
 * with an optional colour and identifiers of a remote asset. Unlike the note and photo entities,
 * it is neither Parcelable nor an IdeaItem, so it cannot be written to a Parcel as it stands.
 * MyIdeaProductDetails is the Parcelable IdeaItem that carries a product alongside its catalogue
 * name, image and colour. Room fills the row through the empty constructor and public fields.
 */
package com.norsazo.entity.myidea;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product saved to a project, optionally in a colour, with the remote asset it was synced as.
 */
@Entity(tableName = "my_idea_product")
public class MyIdeaProduct {

    /**
     * Generated by Room when inserted with 0. This key is an int here, while MyIdeaProductDetails
     * keeps its id as a String.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaNameId;
    /**
     * productId, productCategoryId, colorUid and colorCollectionId refer to catalogue records by
     * string keys. The colour pair stays null when a product is saved without setting a colour.
     */
    public String productId;
    public String productCategoryId;
    public String colorUid;
    /**
     * Named colorCollectionId here but collectionId in MyIdeaProductDetails. Code copying between
     * the two classes has to map the names by hand.
     */
    public String colorCollectionId;
    public String type;
    public String ref_pid;
    public String spaceId;
    /**
     * assetId, spaceId and the association fields hold remote identifiers. Nothing in this class
     * sets them, so they are null on a row built with the empty constructor until a caller assigns
     * them.
     */
    public String assetId;
    public String association_id;
    public String association_ref;
    public String association_type;
    /**
     * Both asset dates are kept as strings exactly as given. Unlike timeStamp, they are never
     * parsed or compared in this class.
     */
    public String createdAssetDate;
    public String modifiedAssetDate;
    /**
     * A numeric time stored with the row. MyIdeaProductDetails carries a timeStamp of its own,
     * which it reports as its idea date.
     */
    public long timeStamp;

    public MyIdeaProduct() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public String getAssociation_ref() {
        return association_ref;
    }

    public void setAssociation_ref(String association_ref) {
        this.association_ref = association_ref;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Carries a project product together with its catalogue name, pack-shot file path and colour label
 * and RGB in one flat object. It is not a Room table, so it has no @Entity, generated key or
 * @Ignore. It moves between components as a Parcelable: the Parcel constructor and writeToParcel
 * handle the same sixteen fields in one fixed order, with fourteen strings, one int and a final
 * long. As an IdeaItem, it reports the product type and its timeStamp as its date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * A product of a project joined with the catalogue product and colour it names (query result).
 */
public class MyIdeaProductDetails implements IdeaItem {

    /** row id of the project product */
    public String id;
    /**
     * Id of the project the product was saved to. It is the only int field, and it travels second
     * in the Parcel.
     */
    public int myIdeaNameId;
    public String productId;
    /**
     * productName and packShotFilepath have no column in MyIdeaProduct. They stay null unless the
     * code building this object fills them.
     */
    public String productName;
    public String productCategoryId;
    public String packShotFilepath;
    public String colorUid;
    /**
     * Named collectionId here but colorCollectionId in MyIdeaProduct, so copying between the
     * classes needs an explicit mapping.
     */
    public String collectionId;
    public String colourPrimaryLabel;
    /**
     * The RGB value is held as a string and is not parsed or validated here.
     */
    public String colourRgb;
    public String assetId;
    public String spaceId;
    public String ref_pid;
    public String association_ref;
    public String association_type;
    public long timeStamp;

    public MyIdeaProductDetails() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getPackShotFilepath() {
        return packShotFilepath;
    }

    public void setPackShotFilepath(String packShotFilepath) {
        this.packShotFilepath = packShotFilepath;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The reads must mirror writeToParcel field by field. For example, if writeToParcel wrote
     * productName before productId but this constructor kept its order, a product named "A" with
     * id "p1" would come back with productId "A". Any new field must be added at the same position
     * in both methods.
     */
    protected MyIdeaProductDetails(Parcel in) {
        id = in.readString();
        myIdeaNameId = in.readInt();
        productId = in.readString();
        productName = in.readString();
        productCategoryId = in.readString();
        packShotFilepath = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourPrimaryLabel = in.readString();
        colourRgb = in.readString();
        assetId = in.readString();
        spaceId = in.readString();
        ref_pid = in.readString();
        association_ref = in.readString();
        association_type = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // The single int sits between strings. Reading it back with readString, or moving it,
        // would misalign every field that follows.
        dest.writeInt(myIdeaNameId);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productCategoryId);
        dest.writeString(packShotFilepath);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourPrimaryLabel);
        dest.writeString(colourRgb);
        dest.writeString(assetId);
        dest.writeString(spaceId);
        dest.writeString(ref_pid);
        dest.writeString(association_ref);
        dest.writeString(association_type);
        // The long is written last, so it is also the last value the constructor reads.
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaProductDetails> CREATOR = new Parcelable.Creator<MyIdeaProductDetails>() {
        @Override
        public MyIdeaProductDetails createFromParcel(Parcel in) {
            return new MyIdeaProductDetails(in);
        }

        @Override
        public MyIdeaProductDetails[] newArray(int size) {
            return new MyIdeaProductDetails[size];
        }
    };

    @Override
    public IdeaType getType() {
        // Identifies this item as a product to code that sees it only as an IdeaItem.
        return IdeaType.PRODUCT_TYPE;
    }

    @Override
    public long getIdeaDate() {
        // Returns this object's timeStamp, not any date held on MyIdeaProduct.
        return timeStamp;
    }
}

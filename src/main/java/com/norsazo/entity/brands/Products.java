package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A catalogue product.
 */
@Entity(tableName = "products")
public class Products implements Parcelable {

    @PrimaryKey
    @NonNull
    public String productId;
    public String name;
    public String categoryId;
    public String categoryName;
    public String subCategory;
    public String productType;
    /** interior or exterior */
    public String location;
    public String roomType;
    public String sheenType;
    public String surfaceUsage;
    public String tintedOrReadyMix;
    public float spreadingRate;
    public int numberOfCoats;
    public String packshotFilepath;
    public String description;
    public String hse;
    public String brandName;
    public List<Document> documents;

    public Products() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getSheenType() {
        return sheenType;
    }

    public void setSheenType(String sheenType) {
        this.sheenType = sheenType;
    }

    public String getSurfaceUsage() {
        return surfaceUsage;
    }

    public void setSurfaceUsage(String surfaceUsage) {
        this.surfaceUsage = surfaceUsage;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public float getSpreadingRate() {
        return spreadingRate;
    }

    public void setSpreadingRate(float spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHse() {
        return hse;
    }

    public void setHse(String hse) {
        this.hse = hse;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    @Ignore
    protected Products(Parcel in) {
        productId = in.readString();
        name = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        subCategory = in.readString();
        productType = in.readString();
        location = in.readString();
        roomType = in.readString();
        sheenType = in.readString();
        surfaceUsage = in.readString();
        tintedOrReadyMix = in.readString();
        spreadingRate = in.readFloat();
        numberOfCoats = in.readInt();
        packshotFilepath = in.readString();
        description = in.readString();
        hse = in.readString();
        brandName = in.readString();
        documents = in.createTypedArrayList(Document.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(name);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(subCategory);
        dest.writeString(productType);
        dest.writeString(location);
        dest.writeString(roomType);
        dest.writeString(sheenType);
        dest.writeString(surfaceUsage);
        dest.writeString(tintedOrReadyMix);
        dest.writeFloat(spreadingRate);
        dest.writeInt(numberOfCoats);
        dest.writeString(packshotFilepath);
        dest.writeString(description);
        dest.writeString(hse);
        dest.writeString(brandName);
        dest.writeTypedList(documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Products> CREATOR = new Parcelable.Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };
}

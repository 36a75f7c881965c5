package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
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
    public String shortDescription;
    public String localSlogan;
    public String usageDescription;
    public String applicationDescription;
    public String composition;
    public String coverage;
    public String sheen;
    public String dryingTimeTouchDry;
    public String hse;
    public String brandName;
    /** sold in the app's shop */
    public boolean ecommEnabled;
    public List<Document> documents;
    @Embedded(prefix = "attr_")
    public Attributes attributes;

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

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLocalSlogan() {
        return localSlogan;
    }

    public void setLocalSlogan(String localSlogan) {
        this.localSlogan = localSlogan;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getSheen() {
        return sheen;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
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

    public boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public void setEcommEnabled(boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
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
        shortDescription = in.readString();
        localSlogan = in.readString();
        usageDescription = in.readString();
        applicationDescription = in.readString();
        composition = in.readString();
        coverage = in.readString();
        sheen = in.readString();
        dryingTimeTouchDry = in.readString();
        hse = in.readString();
        brandName = in.readString();
        ecommEnabled = in.readByte() != 0;
        documents = in.createTypedArrayList(Document.CREATOR);
        attributes = in.readParcelable(Attributes.class.getClassLoader());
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
        dest.writeString(shortDescription);
        dest.writeString(localSlogan);
        dest.writeString(usageDescription);
        dest.writeString(applicationDescription);
        dest.writeString(composition);
        dest.writeString(coverage);
        dest.writeString(sheen);
        dest.writeString(dryingTimeTouchDry);
        dest.writeString(hse);
        dest.writeString(brandName);
        dest.writeByte((byte) (ecommEnabled ? 1 : 0));
        dest.writeTypedList(documents);
        dest.writeParcelable(attributes, flags);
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

    /** How the product is used, prepared, stored and disposed of. */
    public static class Attributes implements Parcelable {

        public String dryingTime;
        public String coats;
        public String surfaceDescription;
        public String storage;
        public String cleaning;
        public String disposal;

        public Attributes() {
        }

        public String getDryingTime() {
            return dryingTime;
        }

        public void setDryingTime(String dryingTime) {
            this.dryingTime = dryingTime;
        }

        public String getCoats() {
            return coats;
        }

        public void setCoats(String coats) {
            this.coats = coats;
        }

        public String getSurfaceDescription() {
            return surfaceDescription;
        }

        public void setSurfaceDescription(String surfaceDescription) {
            this.surfaceDescription = surfaceDescription;
        }

        public String getStorage() {
            return storage;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        public String getCleaning() {
            return cleaning;
        }

        public void setCleaning(String cleaning) {
            this.cleaning = cleaning;
        }

        public String getDisposal() {
            return disposal;
        }

        public void setDisposal(String disposal) {
            this.disposal = disposal;
        }

        protected Attributes(Parcel in) {
            dryingTime = in.readString();
            coats = in.readString();
            surfaceDescription = in.readString();
            storage = in.readString();
            cleaning = in.readString();
            disposal = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dryingTime);
            dest.writeString(coats);
            dest.writeString(surfaceDescription);
            dest.writeString(storage);
            dest.writeString(cleaning);
            dest.writeString(disposal);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Attributes> CREATOR = new Parcelable.Creator<Attributes>() {
            @Override
            public Attributes createFromParcel(Parcel in) {
                return new Attributes(in);
            }

            @Override
            public Attributes[] newArray(int size) {
                return new Attributes[size];
            }
        };

    }
}

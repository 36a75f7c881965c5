/*
 * Holds one pack of a product as a Room row keyed by its article number. The row has the EAN code,
 * the pack size both in litres and as display text, the price both as text and as display text,
 * whether the pack is tinted or ready-mixed, and its GHS hazard icons and statements. The icons
 * are a list of GhsHazardIcons, each of which is itself Parcelable, so the whole article, icons
 * included, can be sent between Android components. writeToParcel and the @Ignore'd Parcel
 * constructor walk the thirteen fields in the same order.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A sellable pack (SKU) of a product, with its hazard information.
 */
@Entity(tableName = "articles")
public class Article implements Parcelable {

    /**
     * The key is not generated: the article number must be set and non-null before insert, and two
     * packs with the same number share one key.
     */
    @PrimaryKey
    @NonNull
    public String articleNumber;
    public String productId;
    /** set for a pack sold in one colour only */
    public String colorUid;
    public String ean_code;
    /**
     * A primitive double, so an unset size reads as 0.0 rather than null.
     */
    public double packSizeInLitres;
    public String friendlyPackSize;
    /** the price as a number, in text */
    public String price;
    public String friendlyPrice;
    /**
     * Kept as free text, and nothing here restricts it to two values.
     */
    public String tintedOrReadyMix;
    /**
     * Each icon carries a code, a description and a file path. In a Parcel the list travels
     * element by element through GhsHazardIcons.CREATOR.
     */
    public List<GhsHazardIcons> ghs_hazard_icons;
    public String ghs_hazard_statements;
    public String ghs_precautionary_statements;
    public String ghs_hazard_ingredients;

    public Article() {
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getEan_code() {
        return ean_code;
    }

    public void setEan_code(String ean_code) {
        this.ean_code = ean_code;
    }

    public double getPackSizeInLitres() {
        return packSizeInLitres;
    }

    public void setPackSizeInLitres(double packSizeInLitres) {
        this.packSizeInLitres = packSizeInLitres;
    }

    public String getFriendlyPackSize() {
        return friendlyPackSize;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public List<GhsHazardIcons> getGhs_hazard_icons() {
        return ghs_hazard_icons;
    }

    public void setGhs_hazard_icons(List<GhsHazardIcons> ghs_hazard_icons) {
        this.ghs_hazard_icons = ghs_hazard_icons;
    }

    public String getGhs_hazard_statements() {
        return ghs_hazard_statements;
    }

    public void setGhs_hazard_statements(String ghs_hazard_statements) {
        this.ghs_hazard_statements = ghs_hazard_statements;
    }

    public String getGhs_precautionary_statements() {
        return ghs_precautionary_statements;
    }

    public void setGhs_precautionary_statements(String ghs_precautionary_statements) {
        this.ghs_precautionary_statements = ghs_precautionary_statements;
    }

    public String getGhs_hazard_ingredients() {
        return ghs_hazard_ingredients;
    }

    public void setGhs_hazard_ingredients(String ghs_hazard_ingredients) {
        this.ghs_hazard_ingredients = ghs_hazard_ingredients;
    }

    @Ignore
    protected Article(Parcel in) {
        articleNumber = in.readString();
        productId = in.readString();
        colorUid = in.readString();
        ean_code = in.readString();
        // packSizeInLitres is the only double among the fields. It is read with readDouble at the
        // same position where writeDouble put it, so a 2.5 litre pack comes back as 2.5.
        packSizeInLitres = in.readDouble();
        friendlyPackSize = in.readString();
        price = in.readString();
        friendlyPrice = in.readString();
        tintedOrReadyMix = in.readString();
        // writeTypedList writes the element count and then each icon without its class name, so
        // only GhsHazardIcons.CREATOR can rebuild them. A null list comes back as null.
        ghs_hazard_icons = in.createTypedArrayList(GhsHazardIcons.CREATOR);
        ghs_hazard_statements = in.readString();
        ghs_precautionary_statements = in.readString();
        ghs_hazard_ingredients = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleNumber);
        dest.writeString(productId);
        dest.writeString(colorUid);
        dest.writeString(ean_code);
        dest.writeDouble(packSizeInLitres);
        dest.writeString(friendlyPackSize);
        dest.writeString(price);
        dest.writeString(friendlyPrice);
        dest.writeString(tintedOrReadyMix);
        // This write must stay between tintedOrReadyMix and the hazard statements, because that is
        // where the constructor reads it.
        dest.writeTypedList(ghs_hazard_icons);
        dest.writeString(ghs_hazard_statements);
        dest.writeString(ghs_precautionary_statements);
        dest.writeString(ghs_hazard_ingredients);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}

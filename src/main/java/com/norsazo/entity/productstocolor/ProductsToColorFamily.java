/*
 * Stores a colour family offered for a product within a collection as one Room row: its name, an
 * int sequence, the list of colour uids in it, and a chip colour for display. The nested Chip is
 * flattened into the same table through @Embedded. Both the outer class and Chip implement
 * Parcelable, so a family can be passed between Android components with its chip included.
 * writeToParcel and the @Ignore'd Parcel constructor must keep one field order, with the chip
 * written last as a nested Parcelable.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * The colours a product can be tinted in, grouped by colour family.
 */
@Entity(tableName = "products_to_color_family")
public class ProductsToColorFamily implements Parcelable {

    /**
     * Room generates the key on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String productId;
    public String collectionId;
    public String familyId;
    public String name;
    public int sequence;
    /** colour uids */
    public List<String> colours;
    /**
     * With the prefix, the chip's r, g and b go into the columns chip_r, chip_g and chip_b, which
     * keeps them apart from any other column with the same name.
     */
    @Embedded(prefix = "chip_")
    public Chip chip;

    public ProductsToColorFamily() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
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

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    @Ignore
    protected ProductsToColorFamily(Parcel in) {
        id = in.readInt();
        productId = in.readString();
        collectionId = in.readString();
        familyId = in.readString();
        name = in.readString();
        sequence = in.readInt();
        // A list written by writeStringList is rebuilt as a new ArrayList, and a null list comes
        // back as null.
        colours = in.createStringArrayList();
        // writeParcelable stores the chip's class name ahead of its data, so the reader needs a
        // class loader that can find Chip. A null chip is read back as null.
        chip = in.readParcelable(Chip.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(productId);
        dest.writeString(collectionId);
        dest.writeString(familyId);
        dest.writeString(name);
        dest.writeInt(sequence);
        dest.writeStringList(colours);
        dest.writeParcelable(chip, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProductsToColorFamily> CREATOR = new Parcelable.Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel in) {
            return new ProductsToColorFamily(in);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };

    /** The colour a family is shown in, as red, green and blue from 0 to 255. */
    public static class Chip implements Parcelable {

        /**
         * These are boxed Doubles so that a channel can be missing; null stays null in the columns
         * and through the Parcel.
         */
        public Double r;
        public Double g;
        public Double b;

        public Chip() {
        }

        public Double getR() {
            return r;
        }

        public void setR(Double r) {
            this.r = r;
        }

        public Double getG() {
            return g;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public Double getB() {
            return b;
        }

        public void setB(Double b) {
            this.b = b;
        }

        protected Chip(Parcel in) {
            // readValue reads the type tag that writeValue wrote before each channel, so both null
            // and a number are restored. The cast holds only while writeToParcel keeps writing
            // Doubles in r, g, b order.
            r = (Double) in.readValue(Double.class.getClassLoader());
            g = (Double) in.readValue(Double.class.getClassLoader());
            b = (Double) in.readValue(Double.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(r);
            dest.writeValue(g);
            dest.writeValue(b);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Chip> CREATOR = new Parcelable.Creator<Chip>() {
            @Override
            public Chip createFromParcel(Parcel in) {
                return new Chip(in);
            }

            @Override
            public Chip[] newArray(int size) {
                return new Chip[size];
            }
        };

    }
}

/*
 * Defines the Room table of colour families, one row per familyId, with the chip colour kept
 * inline in the same row.
 */
package com.norsazo.entity.colors;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A colour family of the hue bar, with the chip colour it is shown in.
 */
@Entity(tableName = "families")
public class Family {

    @PrimaryKey
    @NonNull
    public String familyId;
    public String name;
    /** the collection the family belongs to */
    public String region;
    public int sequence;
    /**
     * The chip's fields become columns of this table with the chip_ prefix, so there is no
     * separate chip table or join. When every chip column is null, Room reads chip back as null.
     */
    @Embedded(prefix = "chip_")
    public com.norsazo.entity.productstocolor.ProductsToColorFamily.Chip chip;

    public Family() {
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public com.norsazo.entity.productstocolor.ProductsToColorFamily.Chip getChip() {
        return chip;
    }

    public void setChip(com.norsazo.entity.productstocolor.ProductsToColorFamily.Chip chip) {
        this.chip = chip;
    }
}

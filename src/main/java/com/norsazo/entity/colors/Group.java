/*
 * Defines the Room table of colour groups; each group is tied to a family by familyId and lists
 * its colours by uid.
 */
package com.norsazo.entity.colors;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A group of colours inside a colour family.
 */
@Entity(tableName = "colour_groups")
public class Group {

    /**
     * The data supplies this primary key; Room does not generate it.
     */
    @PrimaryKey
    @NonNull
    public String groupId;
    /**
     * Matches Family.familyId. The entity declares no foreign key, so the database does not check
     * that the family exists.
     */
    public String familyId;
    public String name;
    public int sequence;
    /** uids of the colours of the group */
    public List<String> colourChips;

    public Group() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public List<String> getColourChips() {
        return colourChips;
    }

    public void setColourChips(List<String> colourChips) {
        this.colourChips = colourChips;
    }
}

/*
 * Describes one space as the projects service sends and takes it. Gson maps each field by its name
 * as written, so the JSON keys are "space_id", "createdSpaceDate" and so on. All values stay
 * strings, and the dates are never parsed here.
 */
package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * A space of the remote projects service: one project and its assets.
 */
public class Spaces {

    /**
     * The underscore is part of the JSON key; renaming this field changes what Gson reads and
     * writes.
     */
    public String space_id;
    public String name;
    public String description;
    public String type;
    /**
     * Kept exactly as received; comparing or sorting by date needs parsing elsewhere.
     */
    public String createdSpaceDate;
    public String modifiedSpaceDate;
    /**
     * Holds the space's assets when the answer includes them; otherwise it may be null.
     */
    public List<Assets> assetsList;

    public Spaces() {
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    public List<Assets> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(List<Assets> assetsList) {
        this.assetsList = assetsList;
    }
}

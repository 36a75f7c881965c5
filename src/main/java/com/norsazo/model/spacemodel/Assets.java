package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * An asset (a colour or a product) of a space; ref is the colour uid or product id.
 */
public class Assets {

    public String assetId;
    public String name;
    public String type;
    public String ref;
    public String createdAssetDate;
    public String modifiedAssetDate;
    public List<Association> associations;

    public Assets() {
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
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

    public List<Association> getAssociations() {
        return associations;
    }

    public void setAssociations(List<Association> associations) {
        this.associations = associations;
    }

    /**
     * True when the asset is linked to at least one other asset (a product to its colour).
     */
    public boolean hasAssociation() {
        return associations != null && !associations.isEmpty();
    }
}

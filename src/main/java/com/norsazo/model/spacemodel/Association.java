/*
 * Describes one link from an asset to another asset. It has four plain string fields with getters
 * and setters, and Gson reads and writes them under JSON keys spelled like the fields.
 */
package com.norsazo.model.spacemodel;

/**
 * A link from an asset to another (a product to the colour it is in).
 */
public class Association {

    /**
     * The link's own identifier, which is separate from ref; ref names the asset that is linked
     * to.
     */
    public String associationId;
    public String name;
    public String type;
    public String ref;

    public Association() {
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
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
}

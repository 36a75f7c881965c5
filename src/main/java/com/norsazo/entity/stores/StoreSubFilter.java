package com.norsazo.entity.stores;

/**
 * A filter of the store finder (a kind of store).
 */
public class StoreSubFilter {

    public String id;
    public String name;

    public StoreSubFilter() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

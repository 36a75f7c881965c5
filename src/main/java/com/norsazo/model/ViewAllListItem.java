/*
 * Holds the kind of a "view all" list, as an id from its ViewType enum, together with the items
 * that list shows.
 */
package com.norsazo.model;

import java.util.List;

/**
 * A "view all" list; type is a ViewType id.
 */
public class ViewAllListItem {

    public int type;
    /**
     * A raw List, so what its elements are is set by whoever fills it.
     */
    public List data;

    public ViewAllListItem() {
    }

    public ViewAllListItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    /** The "view all" lists. */
    public enum ViewType {
        /**
         * The only kind so far; its id 0 is the value stored in type.
         */
        ARTICLES_VIEW_ALL(0);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}

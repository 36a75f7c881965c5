package com.norsazo.model;

/**
 * The product list of a project; type is a ViewType id.
 */
public class ProjectProductListItem {

    public int type;

    public ProjectProductListItem() {
    }

    public ProjectProductListItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** A shortened list or the whole list. */
    public enum ViewType {
        PRODUCT_LIST(0),
        PRODUCT_LIST_VIEW_ALL(1);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}

package com.norsazo.model;

/**
 * An action of the "more" sheet; type is a ViewType id.
 */
public class ViewMoreListItem {

    public int type;

    public ViewMoreListItem() {
    }

    public ViewMoreListItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The actions of the "more" sheet. */
    public enum ViewType {
        VISUALIZE_NOW(0),
        SHARE(1),
        DOWNLOAD(2),
        DELETE(3);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }

        /**
         * The constant with the given id, or null when none has it.
         */
        public static ViewType fromValue(int viewTypeId) {
            for (ViewType value : values()) {
                if (value.viewTypeId == viewTypeId) {
                    return value;
                }
            }
            return null;
        }
    }
}

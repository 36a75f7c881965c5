package com.norsazo.model;

import java.util.List;

/**
 * A section of the project details screen; type is a ViewType id.
 */
public class MyIdeaDetailListItem {

    public int type;
    /** MyPhotosListIdeaDetailItemModel entries */
    public List data;

    public MyIdeaDetailListItem() {
    }

    public MyIdeaDetailListItem(int type) {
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

    /** The sections of the project details screen. */
    public enum ViewType {
        MY_PHOTOS(0);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}

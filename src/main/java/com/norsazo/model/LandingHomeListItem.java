package com.norsazo.model;

import java.util.List;

/**
 * The items of one horizontal home row; type is a ViewType id.
 */
public class LandingHomeListItem {

    public int type;
    public List data;

    public LandingHomeListItem() {
    }

    public LandingHomeListItem(int type) {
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

    /** The kinds of home row. */
    public enum ViewType {
        INSPIRATION_ITEM(1),
        ARTICLE_VIDEO_ITEM(2),
        RECENTLY_VIEWED_ITEM(3);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}

package com.norsazo.model;

import java.util.List;

/**
 * A row of the home screen; type is a ViewType id and data the list the row shows.
 */
public class LandingHomeItem {

    public int type;
    public List data;

    public LandingHomeItem() {
    }

    public LandingHomeItem(int type) {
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

    /** The home rows; the ids are the view types of the home adapter (any unknown id shows the colour tools). */
    public enum ViewType {
        FIND_COLOR(0),
        HUE_BAR(2),
        RECENTLY_VIEWED(3),
        INSPIRATION(4),
        ARTICLE_VIDEO(5),
        MY_PROJECT(6),
        NEWSLETTER(7);

        public final int viewTypeId;

        ViewType(int viewTypeId) {
            this.viewTypeId = viewTypeId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }
    }
}

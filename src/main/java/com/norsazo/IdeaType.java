package com.norsazo;

/**
 * What an item of a project list is. The screens switch on the ordinal (2 product, 3 colour,
 * 4 visualisation, 6 photo); the projects adapter takes its view type from viewType: 0 the "new
 * project" tile, 1 a whole project, any other a single item of a project.
 */
public enum IdeaType {
    EMPTY_TYPE(0),
    IDEA_TYPE(1),
    PRODUCT_TYPE(2),
    COLOR_TYPE(3),
    VISUALIZATION_TYPE(4),
    NOTE_TYPE(5),
    PHOTO_TYPE(6);

    public final int viewType;

    IdeaType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}

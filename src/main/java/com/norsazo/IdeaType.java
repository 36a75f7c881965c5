package com.norsazo;

/**
 * What an item of a project list is. The screens switch on the ordinal: 2 product, 3 colour,
 * 4 visualisation, 6 photo.
 */
public enum IdeaType {
    EMPTY_TYPE,
    IDEA_TYPE,
    PRODUCT_TYPE,
    COLOR_TYPE,
    VISUALIZATION_TYPE,
    NOTE_TYPE,
    PHOTO_TYPE
}

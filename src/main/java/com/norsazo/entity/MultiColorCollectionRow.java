package com.norsazo.entity;

import java.util.List;

/**
 * A row of a colour wall: a category and its colours.
 */
public class MultiColorCollectionRow {

    public List<com.norsazo.entity.colors.Color> colorList;
    public String colorCategoryName;

    public MultiColorCollectionRow() {
    }

    public MultiColorCollectionRow(List<com.norsazo.entity.colors.Color> colorList) {
        this.colorList = colorList;
    }

    public List<com.norsazo.entity.colors.Color> getColorList() {
        return colorList;
    }

    public void setColorList(List<com.norsazo.entity.colors.Color> colorList) {
        this.colorList = colorList;
    }

    public String getColorCategoryName() {
        return colorCategoryName;
    }

    public void setColorCategoryName(String colorCategoryName) {
        this.colorCategoryName = colorCategoryName;
    }
}

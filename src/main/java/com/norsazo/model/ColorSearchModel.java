package com.norsazo.model;

import java.util.List;

/**
 * The colours found by a colour search.
 */
public class ColorSearchModel {

    public List<com.norsazo.entity.colors.Color> allColorsList;

    public ColorSearchModel() {
    }

    public List<com.norsazo.entity.colors.Color> getAllColorsList() {
        return allColorsList;
    }

    public void setAllColorsList(List<com.norsazo.entity.colors.Color> allColorsList) {
        this.allColorsList = allColorsList;
    }
}

/*
 * Carries two colour lists side by side with no logic of its own: each is set and read as a whole
 * list and stays null until set.
 */
package com.norsazo.model;

import java.util.List;

/**
 * The colours found by a colour search, and those of them sold as testers.
 */
public class ColorSearchModel {

    public List<com.norsazo.entity.colors.Color> allColorsList;
    /**
     * The setter stores the caller's list itself, so later changes the caller makes to that list
     * show here too.
     */
    public List<com.norsazo.entity.colors.Color> allColorsFilterList;

    public ColorSearchModel() {
    }

    public List<com.norsazo.entity.colors.Color> getAllColorsList() {
        return allColorsList;
    }

    public void setAllColorsList(List<com.norsazo.entity.colors.Color> allColorsList) {
        this.allColorsList = allColorsList;
    }

    public List<com.norsazo.entity.colors.Color> getAllColorsFilterList() {
        return allColorsFilterList;
    }

    public void setAllColorsFilterList(List<com.norsazo.entity.colors.Color> allColorsFilterList) {
        this.allColorsFilterList = allColorsFilterList;
    }
}

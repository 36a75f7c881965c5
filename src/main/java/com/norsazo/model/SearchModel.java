/*
 * Groups the three result lists of one search so they can be passed around as a single object;
 * each list is null until it is set.
 */
package com.norsazo.model;

import java.util.ArrayList;

/**
 * The results of a search: products, colours, and the colours that pass the tester filter.
 */
public class SearchModel {

    /**
     * Product rows, each a SearchResult.
     */
    public ArrayList<SearchResult> allProductsList;
    public ArrayList<SearchResult> allColorsList;
    /**
     * The javadoc's tester-filtered colours, kept apart from allColorsList so that both can be
     * shown.
     */
    public ArrayList<SearchResult> allColorsFilterList;

    public SearchModel() {
    }

    public ArrayList<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public void setAllProductsList(ArrayList<SearchResult> allProductsList) {
        this.allProductsList = allProductsList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public void setAllColorsList(ArrayList<SearchResult> allColorsList) {
        this.allColorsList = allColorsList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }

    public void setAllColorsFilterList(ArrayList<SearchResult> allColorsFilterList) {
        this.allColorsFilterList = allColorsFilterList;
    }
}

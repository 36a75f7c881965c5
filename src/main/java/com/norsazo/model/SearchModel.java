package com.norsazo.model;

import java.util.List;

/**
 * The results of a search: products, colours, and the colours that pass the tester filter.
 */
public class SearchModel {

    public List<SearchResult> allProductsList;
    public List<SearchResult> allColorsList;
    public List<SearchResult> allColorsFilterList;

    public SearchModel() {
    }

    public List<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public void setAllProductsList(List<SearchResult> allProductsList) {
        this.allProductsList = allProductsList;
    }

    public List<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public void setAllColorsList(List<SearchResult> allColorsList) {
        this.allColorsList = allColorsList;
    }

    public List<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }

    public void setAllColorsFilterList(List<SearchResult> allColorsFilterList) {
        this.allColorsFilterList = allColorsFilterList;
    }
}

package com.norsazo.datamigrators;

import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;

import java.util.ArrayList;

import io.reactivex.functions.Function3;

/**
 * Puts the three result lists of a search together (kind 3: products, colours and the colours
 * sold as testers).
 */
public final class SearchResultsCombiner implements Function3<ArrayList<SearchResult>, ArrayList<SearchResult>, ArrayList<SearchResult>, SearchModel> {

    public final int kind;

    public SearchResultsCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public SearchModel apply(ArrayList<SearchResult> products, ArrayList<SearchResult> colours, ArrayList<SearchResult> testerColours) {
        SearchModel model = new SearchModel();
        model.setAllProductsList(products);
        model.setAllColorsList(colours);
        model.setAllColorsFilterList(testerColours);
        return model;
    }
}

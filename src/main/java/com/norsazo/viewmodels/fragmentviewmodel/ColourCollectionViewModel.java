package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model that lists searched colours as search results (see SearchViewModel).
 */
public interface ColourCollectionViewModel {

    /** Search result type of a colour row. */
    int TYPE_COLOUR = 1;

    /**
     * The colours as search result rows, in the given order: the colour's label and collection
     * name as titles, its rgb, and the colour itself as the row's tag.
     */
    static ArrayList<SearchResult> onColoursLoaded(ColourCollectionViewModel viewModel, List<?> colours) {
        ArrayList<SearchResult> results = new ArrayList<>();
        if (colours == null) {
            return results;
        }
        for (Object item : colours) {
            Color color = (Color) item;
            SearchResult result = new SearchResult();
            result.setPrimaryTitle(color.getPrimaryLabel());
            result.setSecondaryTitle(color.getCollectionName());
            result.setRgb(color.getRgb());
            result.setType(TYPE_COLOUR);
            result.setTag(color);
            results.add(result);
        }
        return results;
    }
}

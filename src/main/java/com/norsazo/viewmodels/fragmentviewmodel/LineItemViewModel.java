package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A view model that lists the colours a colour search found (see ColourViewModel).
 */
public interface LineItemViewModel {

    /**
     * Each colour once: a colour found in several collections keeps its first row, in the order
     * the search gave. The products and colours search (a ColourCollectionViewModel) takes them as
     * its result rows, the colour wall's search as the colours.
     */
    static List<?> mapLineItems(LineItemViewModel viewModel, List<Color> colours) {
        List<Color> result = new ArrayList<>();
        if (colours == null) {
            return result;
        }
        Set<String> seen = new LinkedHashSet<>();
        for (Color color : colours) {
            if (seen.add(color.getUid())) {
                result.add(color);
            }
        }
        return viewModel instanceof ColourCollectionViewModel
                ? ColourCollectionViewModel.onColoursLoaded((ColourCollectionViewModel) viewModel, result) : result;
    }
}

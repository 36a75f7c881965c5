package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model whose loaded rows are handed on as a list of their own (see
 * app.ui.clicks.TaggedDispatcher kind 7).
 */
public interface ListMappingViewModel {

    /** The rows that are present, in their order, in a new list the caller may change. */
    static List<Object> mapList(ListMappingViewModel viewModel, List<?> items) {
        List<Object> rows = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    rows.add(item);
                }
            }
        }
        return rows;
    }
}

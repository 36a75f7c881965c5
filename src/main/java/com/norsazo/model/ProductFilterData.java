package com.norsazo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Product filters, filter type to value: those applied to the product list (selectedFilters; the
 * shared instance applied) and those being chosen on the filter screen (selectedFilterParams).
 */
public class ProductFilterData {

    /** The filters the product list shows. */
    public static final ProductFilterData applied = new ProductFilterData();

    public Map<String, String> selectedFilters = new LinkedHashMap<>();
    public Map<String, String> selectedFilterParams = new LinkedHashMap<>();

    /** Unchecks every filter being chosen. */
    public void clearAllSelected() {
        selectedFilterParams = new LinkedHashMap<>();
    }

    /**
     * The chosen filters without the one a removed chip stood for: the entry named key, or the
     * entries whose value is key. The given map is left as it is.
     */
    public static Map<String, String> findAndRemoveFromSelected(Map<String, String> selected, String key) {
        Map<String, String> remaining = new LinkedHashMap<>();
        if (selected != null) {
            for (Map.Entry<String, String> entry : selected.entrySet()) {
                if (!entry.getKey().equals(key) && !key.equals(entry.getValue())) {
                    remaining.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return remaining;
    }
}

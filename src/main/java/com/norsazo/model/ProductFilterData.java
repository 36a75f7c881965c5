package com.norsazo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The filters chosen on the products list, as filter name to chosen value.
 */
public class ProductFilterData {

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

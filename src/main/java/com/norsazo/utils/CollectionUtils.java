package com.norsazo.utils;

import android.content.Context;

import java.util.Collection;

/**
 * List checks and the default collection choice.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A collection choice: first = collection id, second = collection type id. */
    public static final class Selection {
        public final String first;
        public final String second;

        public Selection(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The default collection stored when the collections were loaded (see CollectionHelper). */
    public static Selection getDefaultSelection(Context context) {
        CollectionHelper.CollectionInfo info = CollectionHelper.getCollectionInfo(context);
        return new Selection(info.collectionId, info.collectionTypeId);
    }
}

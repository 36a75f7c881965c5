package com.norsazo.utils;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.User;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The default colour collection (stored in norsazo_preferences when the collections are loaded)
 * and the order in which collections are offered: the configured onboarding collection first.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /** The default collection's ids; familyName and locale repeat them under the names the hue bar screens use. */
    public static final class CollectionInfo {
        public final String collectionId;
        public final String collectionTypeId;
        public final String familyName;
        public final String locale;

        public CollectionInfo(String collectionId, String collectionTypeId) {
            this.collectionId = collectionId;
            this.collectionTypeId = collectionTypeId;
            this.familyName = collectionId;
            this.locale = collectionTypeId;
        }
    }

    /** The default collection as the hue bar of the home screen takes it: region = collection id, locale = type id. */
    public static final class RegionInfo {
        public final String region;
        public final String locale;

        public RegionInfo(String region, String locale) {
            this.region = region;
            this.locale = locale;
        }
    }

    public static CollectionInfo getCollectionInfo(Context context) {
        SharedPreferenceManager preferences = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        return new CollectionInfo(preferences.getString("defaultCollectionId", null),
                preferences.getString("defaultCollectionTypeId", null));
    }

    public static CollectionInfo getDefaultCollection(Context context) {
        return getCollectionInfo(context);
    }

    public static CollectionInfo getInfo(Context context) {
        return getCollectionInfo(context);
    }

    public static RegionInfo getRegionInfo(Context context) {
        CollectionInfo info = getCollectionInfo(context);
        return new RegionInfo(info.collectionId, info.collectionTypeId);
    }

    /** The default collection as a pair: first = collection id, second = collection type id. */
    public static CollectionUtils.Selection fromContext(Context context) {
        return CollectionUtils.getDefaultSelection(context);
    }

    /** Moves the configured onboarding collection, when present, to the front of the list, in place. */
    public static void sortCollections(Context context, List<Collection> collections) {
        if (context == null || collections == null || collections.isEmpty()) return;
        String preferred = new SharedPreferenceManager(context, "norsazo_configurations", 0)
                .getString("onboarding_collection_id", null);
        if (preferred == null) return;
        for (int i = 0; i < collections.size(); i++) {
            Collection collection = collections.get(i);
            if (collection != null && Objects.equals(collection.getCollectionId(), preferred)) {
                if (i > 0) {
                    collections.remove(i);
                    collections.add(0, collection);
                }
                return;
            }
        }
    }

    /** A copy of the list in the order the collection sheets show it (see sortCollections). */
    public static List<Collection> getCollections(Context context, List<Collection> collections) {
        List<Collection> sorted = collections == null ? new ArrayList<>() : new ArrayList<>(collections);
        sortCollections(context, sorted);
        return sorted;
    }

    public static List<Collection> getCollectionList(Context context, List<Collection> collections) {
        return getCollections(context, collections);
    }

    public static boolean containsUser(String userId, List<User> users) {
        if (users == null) return false;
        for (User user : users) {
            if (user != null && Objects.equals(user.getUserId(), userId)) return true;
        }
        return false;
    }
}

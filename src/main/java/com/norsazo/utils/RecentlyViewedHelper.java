package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norsazo.model.RecentlyViewedItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The products, product colours and colours the user viewed last, oldest first, kept as JSON in the
 * "recently_viewed_item_pref" preferences (cleared with the session).
 */
public final class RecentlyViewedHelper {

    public static final String PREFERENCES = "recently_viewed_item_pref";
    public static final String KEY = "recently_viewed_items";
    /** How many items are kept; the oldest go first. */
    public static final int MAX_ITEMS = 10;

    /** A stored item with the key it was saved under (its identity, e.g. "product|colour"). */
    private static final class Entry {
        String key;
        RecentlyViewedItemModel item;
    }

    private RecentlyViewedHelper() {
    }

    private static List<Entry> read(Context context) {
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) return new ArrayList<>();
        try {
            List<Entry> entries = new Gson().fromJson(json, new TypeToken<List<Entry>>() {
            }.getType());
            return entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<RecentlyViewedItemModel> getItems(Context context) {
        ArrayList<RecentlyViewedItemModel> items = new ArrayList<>();
        if (context == null) return items;
        for (Entry entry : read(context)) {
            if (entry != null && entry.item != null) items.add(entry.item);
        }
        return items;
    }

    public static ArrayList<RecentlyViewedItemModel> getRecentlyViewed(Context context) {
        return getItems(context);
    }

    /**
     * Adds item as the newest; an item saved before under the same key, or an equal one, moves up
     * instead of repeating.
     */
    public static void save(Context context, String key, RecentlyViewedItemModel item) {
        if (context == null || item == null) return;
        Gson gson = new Gson();
        String itemJson = gson.toJson(item);
        List<Entry> entries = read(context);
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry old = entries.get(i);
            if (old == null || (key != null && Objects.equals(key, old.key)) || itemJson.equals(gson.toJson(old.item))) {
                entries.remove(i);
            }
        }
        Entry entry = new Entry();
        entry.key = key;
        entry.item = item;
        entries.add(entry);
        while (entries.size() > MAX_ITEMS) entries.remove(0);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, gson.toJson(entries));
        editor.apply();
    }
}

/*
 * Converts three kinds of entity list (strings, brand documents and hazard icons) to and from JSON
 * text so Room can keep each list in one column, with one shared Gson doing the work both ways.
 */
package com.norsazo.persistance;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.sku.GhsHazardIcons;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores the list fields of the entities as JSON text.
 */
public class Converters {

    private static final Gson GSON = new Gson();
    /**
     * Each anonymous TypeToken subclass keeps the full generic type that erasure would drop, so
     * Gson rebuilds Document or GhsHazardIcons elements instead of generic maps.
     */
    private static final Type STRINGS = new TypeToken<List<String>>() {
    }.getType();
    private static final Type DOCUMENTS = new TypeToken<List<Document>>() {
    }.getType();
    private static final Type HAZARD_ICONS = new TypeToken<List<GhsHazardIcons>>() {
    }.getType();

    @TypeConverter
    public static String fromStrings(List<String> values) {
        // Null passes through both ways, so a null list is stored as SQL NULL and read back as
        // null, while an empty list is stored as "[]".
        return values == null ? null : GSON.toJson(values);
    }

    @TypeConverter
    public static List<String> toStrings(String json) {
        return json == null ? null : GSON.fromJson(json, STRINGS);
    }

    @TypeConverter
    public static String fromDocuments(List<Document> values) {
        return values == null ? null : GSON.toJson(values);
    }

    @TypeConverter
    public static List<Document> toDocuments(String json) {
        return json == null ? null : GSON.fromJson(json, DOCUMENTS);
    }

    @TypeConverter
    public static String fromHazardIcons(List<GhsHazardIcons> values) {
        return values == null ? null : GSON.toJson(values);
    }

    @TypeConverter
    public static List<GhsHazardIcons> toHazardIcons(String json) {
        return json == null ? null : GSON.fromJson(json, HAZARD_ICONS);
    }
}

/*
 * Gives callers the colour families of a region for the hue bar, read once through ColorsDao, from
 * one lazily created shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Family;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The colour families of the hue bar.
 */
public class FamilyRepository {

    private static FamilyRepository instance;

    public final ColorsDao colorsDao;

    public FamilyRepository(AppDatabase database) {
        colorsDao = database.colorsDao();
    }

    /**
     * Synchronized lazy creation; later calls ignore the context and return the first instance.
     */
    public static synchronized FamilyRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FamilyRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    /**
     * The families of the collection (the region), in hue-bar order.
     */
    public Maybe<List<Family>> getFamiliesForColourHueBar(String region) {
        // The region goes straight to ColorsDao, and nothing is filtered or sorted here.
        return colorsDao.getFamiliesForRegion(region);
    }
}

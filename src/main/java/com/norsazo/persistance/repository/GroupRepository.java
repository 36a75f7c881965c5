/*
 * Streams the colour groups of one family from ColorsDao, through one lazily created shared
 * instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The colour groups inside the families of the hue bar.
 */
public class GroupRepository {

    private static GroupRepository instance;

    public final ColorsDao colorsDao;

    public GroupRepository(AppDatabase database) {
        colorsDao = database.colorsDao();
    }

    /**
     * Synchronized so concurrent first calls build a single instance; the context matters only on
     * that first call.
     */
    public static synchronized GroupRepository getInstance(Context context) {
        if (instance == null) {
            instance = new GroupRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    /**
     * Returns the DAO stream unchanged, with no filtering or sorting here.
     */
    public Observable<List<Group>> getAllGroupsForAFamily(String familyId) {
        return colorsDao.getGroupsForFamily(familyId);
    }
}

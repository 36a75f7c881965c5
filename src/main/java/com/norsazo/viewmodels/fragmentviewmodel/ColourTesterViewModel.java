package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.ProductsDao;

/**
 * The search results: which colours are sold as a tester.
 */
public final class ColourTesterViewModel extends AndroidViewModel {

    public final ProductsDao productsDao;

    public ColourTesterViewModel(Application application) {
        super(application);
        productsDao = AppDatabase.getInstance(application).productsDao();
    }

    /** The tester of the colour, or null when none is sold. Reads the database at once. */
    public Testers getTesterForColour(String colorUid) {
        return productsDao.getTesterForColour(colorUid);
    }
}

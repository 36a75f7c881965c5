package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.AppDatabase;
import com.norsazo.persistance.dao.ProductsDao;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.ApiHelper;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The product details and paint calculator screens: the colours, articles and colour families of
 * a product (see ProductDetailMapper), and the server calls that save a product to a project.
 */
public final class ProductDetailViewModel extends AndroidViewModel {

    public final ColorRepository colorRepository;
    public final ArticleRepository articleRepository;
    public final ProductsDao productsDao;
    public final ApiHelper apiHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ProductDetailViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
        articleRepository = ArticleRepository.getInstance(application);
        productsDao = AppDatabase.getInstance(application).productsDao();
        apiHelper = ApiHelper.getInstance(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    public Context appContext() {
        return getApplication();
    }

    /** The colours of the collection. */
    public Observable<List<Color>> loadColors(String collectionId) {
        return colorRepository.getColorsByCollectionId(collectionId);
    }

    /** The colour with this uid, once the catalogue holds it. */
    public Observable<Color> getColour(String colorUid) {
        return colorRepository.getColorDetailsByColorId(colorUid);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

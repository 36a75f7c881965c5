/*
 * Builds colour-selection models for a product. It looks up a colour by its uid and pairs it with
 * each colour family of the product that contains it, or with no family when the product has none.
 * The products DAO supplies the families and the colours DAO supplies the colour. A private mapper
 * turns each match into a ProductToColourModel carrying the ids, the label, the family name and a
 * '#'-prefixed RGB code.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.dao.ColorsDao;
import com.norsazo.persistance.dao.ProductsDao;
import java.util.ArrayList;
import com.norsazo.persistance.AppDatabase;

import java.util.List;

import io.reactivex.Observable;

/**
 * The colours each product can be tinted in, by colour family.
 */
public class ProductsToColorFamilyRepository {

    private static ProductsToColorFamilyRepository instance;

    public final ProductsDao productsDao;
    public final ColorsDao colorsDao;

    public ProductsToColorFamilyRepository(AppDatabase database) {
        productsDao = database.productsDao();
        colorsDao = database.colorsDao();
    }

    /**
     * Synchronized lazy creation. Both DAOs come from the database obtained with the first
     * caller's context.
     */
    public static synchronized ProductsToColorFamilyRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ProductsToColorFamilyRepository(AppDatabase.getInstance(context));
        }
        return instance;
    }


    public Observable<List<ProductsToColorFamily>> getAllColorFamilies(String productId) {
        return productsDao.getColorFamiliesForProduct(productId);
    }

    /**
     * The selected colour of the product, with the family it stands in.
     */
    public Observable<List<ProductToColourModel>> getAllProductToColorModelForArSetExpert(String colorUid, String productId,
                                                                                         String collectionId) {
        // Each family list the DAO emits is turned into models by the static helper. The helper's
        // colour lookup runs inside map, on whatever thread delivers that emission.
        return productsDao.getColorFamiliesForProductAndCollection(productId, collectionId)
                .map(families -> onColorFamiliesLoaded(this, colorUid, families));
    }

    /**
     * The selected colour of a product whose colours stand in no named family.
     */
    public Observable<List<ProductToColourModel>> getAllColorsForProductWithNoFamily(String colorUid, String productId,
                                                                                    String collectionId) {
        // Emits one list: a single model with a null family name when the uid is found, otherwise
        // an empty list.
        return Observable.fromCallable(() -> {
            List<ProductToColourModel> models = new ArrayList<>();
            Color color = colorsDao.findColor(colorUid);
            if (color != null) {
                models.add(toModel(productId, color, null));
            }
            return models;
        });
    }

    /**
     * The colour as it stands in each family of the product that holds it.
     */
    public static List<ProductToColourModel> onColorFamiliesLoaded(ProductsToColorFamilyRepository repository, String colorUid,
                                                                   List families) {
        List<ProductToColourModel> models = new ArrayList<>();
        // The colour is looked up once and shared by every matching family.
        Color color = repository.colorsDao.findColor(colorUid);
        // An unknown uid gives an empty list before any family is examined.
        if (color == null) {
            return models;
        }
        for (Object item : families) {
            // The raw list is cast item by item, so every element must be a ProductsToColorFamily.
            ProductsToColorFamily family = (ProductsToColorFamily) item;
            // Families with null colours are skipped. For example, uid c1 with family A [c1,c2]
            // and family B [c3] gives one model named A. The model's product id comes from the
            // family, not from the caller.
            if (family.getColours() != null && family.getColours().contains(colorUid)) {
                models.add(toModel(family.getProductId(), color, family.getName()));
            }
        }
        return models;
    }

    private static ProductToColourModel toModel(String productId, Color color, String familyName) {
        ProductToColourModel model = new ProductToColourModel();
        model.setProductId(productId);
        model.setColorUid(color.getUid());
        model.setCollectionId(color.getCollectionId());
        model.setPrimaryLabel(color.getPrimaryLabel());
        model.setFamilyName(familyName);
        // Puts '#' before the stored value, so an rgb of 'A1B2C3' becomes '#A1B2C3'. The
        // collection id above is taken from the colour itself.
        model.setRgbHexCode("#" + color.getRgb());
        return model;
    }
}

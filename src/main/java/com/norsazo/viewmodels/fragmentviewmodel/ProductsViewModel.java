package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The product catalogue screens: the products of a category that match the chosen filters, the
 * products picked for a comparison and the one compared last.
 */
public final class ProductsViewModel extends AndroidViewModel {

    public final Application application;
    public final ProductRepository productRepository;
    /** The products picked in the list for a comparison. */
    public final ArrayList<Products> selectedProducts = new ArrayList<>();
    /** The products on the compare screen. */
    public final ArrayList<Products> compareProducts = new ArrayList<>();
    public String selectedProductId;

    public ProductsViewModel(Application application) {
        super(application);
        this.application = application;
        this.productRepository = ProductRepository.getInstance(application);
    }

    public void selectProduct(String productId) {
        selectedProductId = productId;
    }

    /**
     * The products of the category (all with null) that match every filter (filter type to
     * value: roomTypes, surfaces, sheenTypes, subcategory, location, productTypes).
     */
    public Observable<List<Products>> getProducts(String category, Map<String, String> filters) {
        return productRepository.getAllSearchedProducts("").map(products -> {
            List<Products> kept = new ArrayList<>();
            for (Products product : products) {
                if (category != null && !category.equals(product.getCategoryName())) continue;
                if (matches(product, filters)) kept.add(product);
            }
            return kept;
        });
    }

    public static boolean matches(Products product, Map<String, String> filters) {
        if (filters == null) return true;
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            String value = valueOf(product, filter.getKey());
            if (value == null || !value.equalsIgnoreCase(filter.getValue())) return false;
        }
        return true;
    }

    /** The product's value for a filter type. */
    public static String valueOf(Products product, String filterType) {
        switch (filterType) {
            case "roomTypes":
                return product.getRoomType();
            case "surfaces":
                return product.getSurfaceUsage();
            case "sheenTypes":
                return product.getSheenType();
            case "subcategory":
                return product.getSubCategory();
            case "location":
                return product.getLocation();
            default:
                return product.getProductType();
        }
    }
}

/*
 * Fills the ProductColorState the mapper was built with and emits that same object, so each
 * product passed to apply overwrites its fields. Articles and colour families are read
 * synchronously with blockingFirst, so apply holds its thread until both sources give a first
 * value. A source that completes without emitting yields an empty list. A colour and its family
 * are looked up only when colorUid is non-empty.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.brands.Products;
import com.norsazo.views.fragments.products.ProductColorState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Completes the product details page's state from the product read: the product, its documents
 * and data sheets, its articles (those for the selected colour when there is one), its colour
 * families in the collection, the selected colour and the family that holds it.
 */
public final class ProductDetailMapper implements Function<Products, ObservableSource<ProductColorState>> {

    public final ProductDetailViewModel viewModel;
    public final ProductColorState state;
    public final String productId;
    public final String colorUid;
    public final String collectionId;

    public ProductDetailMapper(ProductDetailViewModel viewModel, ProductColorState state, String productId,
                               String colorUid, String collectionId) {
        this.viewModel = viewModel;
        this.state = state;
        this.productId = productId;
        this.colorUid = colorUid;
        this.collectionId = collectionId;
    }

    @Override
    public ObservableSource<ProductColorState> apply(Products product) {
        // An empty uid counts as no colour, like null. The articles are then all of the product's,
        // and the colour and its family stay null.
        boolean hasColour = colorUid != null && !colorUid.isEmpty();
        List<Article> articles = (hasColour
                ? viewModel.articleRepository.getArticlesForGivenProductAndColor(colorUid, productId)
                : viewModel.articleRepository.getArticlesForGivenProduct(productId))
                .blockingFirst(new ArrayList<>());
        List<ProductsToColorFamily> families = viewModel.productsDao
                .getColorFamiliesForProductAndCollection(productId, collectionId)
                .blockingFirst(new ArrayList<>());
        state.product = product;
        state.colorUid = colorUid;
        state.documents = product.documents;
        // the data sheets are the product's PDF documents
        state.datasheets = new ArrayList<>();
        // A product without documents gives no data sheets rather than failing. The type test
        // ignores case, so "pdf" also counts.
        for (Document document : product.documents != null ? product.documents : new ArrayList<Document>()) {
            if ("PDF".equalsIgnoreCase(document.getType())) state.datasheets.add(document);
        }
        state.articles = articles;
        state.colorFamilies = families;
        state.color = hasColour ? viewModel.colorRepository.findColor(colorUid) : null;
        state.colourModel = null;
        // The first family whose colours contain the uid wins. For example, if families A and B
        // both hold it, A is selected, in the order the DAO returned them.
        if (hasColour) {
            for (ProductsToColorFamily family : families) {
                if (family.getColours() != null && family.getColours().contains(colorUid)) {
                    state.colourModel = family;
                    break;
                }
            }
        }
        return Observable.just(state);
    }
}

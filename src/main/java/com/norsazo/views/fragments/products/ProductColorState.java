package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;

import java.util.List;

/**
 * What the product details page shows: filled by ProductDetailMapper, applied by
 * ProductDetailsConsumer. keySellingPoints stay null until something sets them.
 */
public final class ProductColorState {
    public Products product;
    public String colorUid;
    public List<Document> documents;
    public List<Document> datasheets;
    public List<Document> keySellingPoints;
    public List<Article> articles;
    public List<ProductsToColorFamily> colorFamilies;
    public Color color;
    public ProductsToColorFamily colourModel;
}

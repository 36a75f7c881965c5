package com.norsazo.model;

import com.norsazo.entity.colors.Color;

/**
 * An entry of the recently viewed list: type 0 a colour (the type the home strip opens as a colour),
 * 1 a product, 2 a product in a colour.
 * Only the field of its type is set; the list is stored as JSON, so the item is kept typed.
 */
public class RecentlyViewedItemModel {

    public int type;
    public boolean fromColorDetail;
    public RecentlyViewedItemProduct itemProduct;
    public RecentlyViewedItemProdColor itemProductColor;
    public Color itemColor;

    public RecentlyViewedItemModel(int type, boolean fromColorDetail, Object item) {
        this.type = type;
        this.fromColorDetail = fromColorDetail;
        if (item instanceof RecentlyViewedItemProduct) {
            itemProduct = (RecentlyViewedItemProduct) item;
        } else if (item instanceof RecentlyViewedItemProdColor) {
            itemProductColor = (RecentlyViewedItemProdColor) item;
        } else if (item instanceof Color) {
            itemColor = (Color) item;
        }
    }

    public int getType() {
        return type;
    }

    public boolean isFromColorDetail() {
        return fromColorDetail;
    }

    public RecentlyViewedItemProduct getItemProduct() {
        return itemProduct;
    }

    public RecentlyViewedItemProdColor getItemProductColor() {
        return itemProductColor;
    }

    public Color getItemColor() {
        return itemColor;
    }
}

package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.views.MoreOptionsBottomSheet;

import io.reactivex.functions.Consumer;


/**
 * Takes the stored copy of a product saved in a project. kind 3: the product's action sheet is
 * deleting it, so its asset goes from the project's space first (the sheet then deletes the
 * local copy).
 */
public final class ProductLoadCallback implements Consumer<MyIdeaProduct> {

    public final MoreOptionsBottomSheet sheet;
    public final int kind;

    public ProductLoadCallback(MoreOptionsBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void accept(MyIdeaProduct product) {
        sheet.verifyThenDelete(product.getSpaceId(), product.getAssetId(), false);
    }
}

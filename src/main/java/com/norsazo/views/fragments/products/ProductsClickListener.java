package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.entity.colors.Color;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Rx consumer for the product details screen. Type 0 takes the colours of a collection and opens
 * the colour list at the selected colour (-1 when it is not among them); any other type shows the
 * progress view when a request starts.
 */
public final class ProductsClickListener implements Consumer {
    public final int type;
    public final ProductDetailsFragment fragment;

    public ProductsClickListener(final ProductDetailsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                final List colors = new ArrayList((List) o);
                int position = -1;
                for (int i = 0; i < colors.size(); i++) {
                    if (((Color) colors.get(i)).getUid().equals(this.fragment.colorUid)) {
                        position = i;
                        break;
                    }
                }
                this.fragment.openColorList(position, colors);
                return;
            }
            default:
                this.fragment.binding.fullScreenProgress.frame.setVisibility(View.VISIBLE);
                return;
        }
    }
}

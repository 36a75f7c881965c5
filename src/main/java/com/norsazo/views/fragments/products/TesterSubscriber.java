/*
 * Receives the existing testers and checks whether the current product already has one. If not,
 * and the product has a spreading rate, a number of coats and a chosen colour, it shows the tester
 * panel and wires its click. Errors and completion are ignored.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.Testers;
import com.norsazo.utils.StringUtils;

import app.ui.clicks.NoticeClickListener;

import java.util.Iterator;
import java.util.List;

public final class TesterSubscriber extends io.reactivex.observers.DisposableObserver {
    public final ProductDetailsFragment fragment;
    public final ProductColorState state;

    public TesterSubscriber(final ProductDetailsFragment fragment, final ProductColorState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onError(final Throwable t) {
        t.getMessage();
    }

    @Override
    public final void onNext(final Object o) {
        final List list = (List) o;
        final ProductDetailsFragment fragment = this.fragment;
        final ProductColorState state = this.state;
        final Products products = state.product;
        // All three conditions must hold, so a product with a rate of 0, no coats or a blank
        // colour uid never shows the panel.
        if (products.getSpreadingRate() > 0.0f && products.getNumberOfCoats() > 0 && !StringUtils.isBlank(state.colorUid)) {
            final String productId = products.getProductId();
            final Iterator iterator = list.iterator();
            boolean found = false;
            while (iterator.hasNext()) {
                // Product ids match ignoring case. A tester with a null product id throws
                // NullPointerException here.
                if (((Testers) iterator.next()).getProductId().equalsIgnoreCase(productId)) {
                    found = true;
                    break;
                }
            }
            // Offer a tester only when none exists for this product yet
            if (!found) {
                fragment.linearPanels.secondPanel.setVisibility(View.VISIBLE);
                fragment.linearPanels.thirdPanel.setOnClickListener(new NoticeClickListener(6, fragment, state));
            }
        }
    }

    @Override
    public final void onComplete() {
    }
}

package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.analytics.AnalyticsLogger;
import com.norsazo.es.procolor.R;

/**
 * Type 0 raises the quantity by one. Any other type hides the progress view.
 */
public final class QuantityClickListener implements View.OnClickListener {
    public final int type;
    public final ProductDetailsFragment fragment;

    public QuantityClickListener(final ProductDetailsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Each type-0 click adds one with no upper bound, and the new value is what the
        // add-to-cart listener later sends.
        switch (this.type) {
            case 0: {
                final ProductDetailsFragment fragment = this.fragment;
                AnalyticsLogger.getInstance().logEvent(null, "product_detail_qty_up");
                ++fragment.quantity;
                // After any increase the end icon is shown as a minus, so the quantity can be
                // lowered again.
                fragment.bottomBinding.endIcon.setVisibility(View.VISIBLE);
                // The label is the plain number, so a quantity of 2 shows "3" after one click.
                fragment.bottomBinding.titleView.setText("" + fragment.quantity);
                fragment.bottomBinding.endIcon.setImageResource(R.drawable.ic_icon_minus);
                return;
            }
            default:
                // Hides the same full-screen progress frame that CollectionLoadConsumer's default
                // type shows.
                this.fragment.binding.fullScreenProgress.frame.setVisibility(View.GONE);
                return;
        }
    }
}

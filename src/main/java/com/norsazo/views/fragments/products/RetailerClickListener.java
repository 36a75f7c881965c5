/*
 * Handles a tap on a retailer in a list. It logs a click and a buy_online bundle for the current
 * product, colour and pack size. It then opens the retailer's purchase link with "&CID=app_exp"
 * appended.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norsazo.analytics.AnalyticsLogger;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.utils.StringUtils;

import java.util.List;

public final class RetailerClickListener implements AdapterView.OnItemClickListener {
    public final ProductDetailsFragment fragment;
    public final List retailers;

    public RetailerClickListener(final ProductDetailsFragment fragment, final List retailers) {
        this.fragment = fragment;
        this.retailers = retailers;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final ProductDetailsFragment fragment = this.fragment;
        final List retailers = this.retailers;
        // fragment.articleIndex must point into fragment.articles, or get throws before anything
        // is logged or opened.
        final String friendlyPackSize = fragment.articles.get(fragment.articleIndex).getFriendlyPackSize();
        com.google.android.play.core.appupdate.d_2.K("Retailer Selected", "Click", ((Retailer) retailers.get(n)).getName());
        final Bundle bundle = new Bundle();
        bundle.putString("item_id", fragment.productId);
        bundle.putString("item_name", fragment.productName);
        // Uses the same id|name|pack format as the add_to_cart variant, so both events group the
        // same way.
        bundle.putString("item_variant", fragment.selectedColorId + "|" + fragment.selectedColorName + "|" + friendlyPackSize);
        bundle.putString("content", ((Retailer) retailers.get(n)).getName());
        bundle.putString("source", "Mobile");
        AnalyticsLogger.getInstance().logEvent(bundle, "buy_online");
        // The suffix starts with '&', so the link is taken to already have a query string. A null
        // purchase link throws NullPointerException on concat.
        StringUtils.openUrl(fragment.getContext(), ((Retailer) retailers.get(n)).getPurchaseLink().concat("&CID=app_exp"));
    }
}

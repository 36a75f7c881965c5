/*
 * Reacts when a can-size option is checked. It records the chosen article index on the fragment
 * and logs the pack size. It shows the hazard title and the health and safety section for that
 * article. It saves the product with its articles when a colour is chosen or the colour picker is
 * off.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.norsazo.analytics.AnalyticsLogger;
import com.norsazo.entity.sku.Article;

import java.util.List;

public final class CanSizeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductDetailsFragment fragment;
    public final int position;
    public final String text;
    public final List articles;

    public CanSizeCheckedListener(final ProductDetailsFragment fragment, final int position, final String text, final List articles) {
        this.fragment = fragment;
        this.position = position;
        this.text = text;
        this.articles = articles;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The listener also fires on uncheck, so only the newly checked option acts and the index
        // is set once per selection.
        if (!b) {
            return;
        }
        final ProductDetailsFragment fragment = this.fragment;
        final int position = this.position;
        final String text = this.text;
        final List articles = this.articles;
        fragment.articleIndex = position;
        final Bundle bundle = new Bundle();
        // position must be a valid index into articles, or get throws IndexOutOfBoundsException
        // before anything else runs.
        bundle.putString("can_size", ((Article) articles.get(position)).getFriendlyPackSize());
        AnalyticsLogger.getInstance().logEvent(bundle, "product_detail_can_size");
        // Null or empty text leaves the title's current visibility and text unchanged.
        if (text != null && !text.equalsIgnoreCase("")) {
            fragment.hazardBinding.titleText.setVisibility(View.VISIBLE);
            fragment.hazardBinding.titleText.setText(text);
        }
        fragment.showHealthSafetySection((Article) articles.get(fragment.articleIndex));
        if (fragment.articleIndex != -1) {
            if (fragment.hasColorSelected()) {
                fragment.saveProductWithArticles(articles);
                return;
            }
            // With no colour chosen, the product is saved only when the colour picker is disabled,
            // so a product that needs a colour is not saved early.
            if (!fragment.colourPickerEnabled) {
                fragment.saveProductWithArticles(articles);
            }
        }
    }
}

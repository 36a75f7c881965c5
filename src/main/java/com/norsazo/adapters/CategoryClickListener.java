/*
 * Opens a colour-family collection screen for a product type when a category is clicked. It reads
 * the shared static HomeAdapter.host, which must hold an ActionFragment by click time; it passes a
 * bundle made from "screen_view" and "color_family" to logEvent, then adds the returned
 * MultiCollectionBaseFragment, obtained with the type, region and locale as arguments, to
 * MainActivity as a child.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;

import app.tasks.BundleFactory;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;

    public CategoryClickListener(int productType) {
        this.type = productType;
    }

    @Override
    public void onClick(View v) {
        int type = this.type;

        ActionFragment f = (ActionFragment) HomeAdapter.host;
        // A detached fragment makes the click do nothing: no event is logged and no screen opens.
        if (f.checkIfFragmentAttached(f.getContext())) {
            Bundle bundle =
                    BundleFactory.create("screen_view",
                            "color_family");
            AnalyticsTracker2.getInstance()
                    .logEvent(bundle, "screen_view");
            MultiCollectionBaseFragment fragment = com.google.android.play.core.appupdate.d_2.w(type, 0, null,
                    f.region, f.locale, null);
            ((MainActivity) f.requireActivity()).addChildFragment(fragment, "MultiCollectionBaseFragment");
        }
    }
}

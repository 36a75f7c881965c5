package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.View;

import app.tasks.BundleFactory;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;

/**
 * A colour family of the ideas home's hue bar: the colour wall opens on that family (its position
 * in the bar), in the region and language of the home screen.
 */
public final class FamilyClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int position;

    public FamilyClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.checkIfFragmentAttached(fragment.getContext())) {
            return;
        }
        Bundle bundle = BundleFactory.create("screen_view", "color_family");
        AnalyticsTracker2.getInstance().logEvent(bundle, "screen_view");
        MultiCollectionBaseFragment wall = com.google.android.play.core.appupdate.d_2.w(position, 0, null,
                fragment.familyName, fragment.locale, null);
        ((MainActivity) fragment.requireActivity()).addChildFragment(wall, "MultiCollectionBaseFragment");
    }
}

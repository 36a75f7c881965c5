/*
 * Colours tab of the main screen. In onCreate it makes a ColourSelectionFragment the base class's
 * default child and gives it arguments for the home flow, an empty launch page and the stored
 * collection type and id. It also supplies the tab's title, a drawable and the value 2.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import app.tasks.BundleFactory;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourSelectionFragment;
import com.google.android.gms.internal.measurement.z0;

public class ColoursTabFragment extends BaseParentFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new ColourSelectionFragment();
        Bundle bundle = BundleFactory.create("FLOW_INITIATOR", "home");
        bundle.putString("launch_page", "");
        // onCreate runs after the fragment is attached, so requireContext() has a context to
        // return here.
        CollectionHelper.CollectionInfo collectionInfo = CollectionHelper.getCollectionInfo(requireContext());
        bundle.putString("collection_type_id", collectionInfo.collectionTypeId);
        bundle.putString("collectionId", collectionInfo.collectionId);

        // The arguments go on a fresh instance that has no saved state, so setArguments does not
        // throw.
        defaultFragment.setArguments(bundle);
    }

    @Override
    public final String getTitle(MainActivity mainActivity) {
        // The title is z0.c's result for the activity and the key mainmenu_Colours.
        return z0.c(mainActivity, "mainmenu_Colours");
    }

    @Override
    public final int getLayoutResId() {
        return R.drawable.ic_expert_app_bottom_bar_colour_icon;
    }

    @Override
    public final int getTitleResId() {
        return 2;
    }


}

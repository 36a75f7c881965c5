/*
 * Opens VisualizerFragment for the list of colours it receives, with the position chosen at
 * construction preselected. The idea id and name are copied from the AddedColorsFragment
 * arguments, and the two extra colour buttons are turned off. The new fragment is opened through
 * MainActivity.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ShowColorListConsumer implements Consumer {
    public final AddedColorsFragment fragment;
    public final int selectedPosition;

    @Override
    public final void accept(Object o) {
        final AddedColorsFragment currentFragment = this.fragment;
        final int position = this.selectedPosition;
        final List colorList = (List) o;

        final VisualizerFragment fragment = new VisualizerFragment();
        // The list is copied into an ArrayList because putParcelableArrayList takes that type;
        // every element must be Parcelable.
        final ArrayList addedColors = new ArrayList(colorList);
        Bundle args = new Bundle();
        args.putInt("selectedPosition", position);
        args.putParcelableArrayList("colorList", addedColors);
        // If the keys are missing, Bundle.getInt yields 0 and getString yields null, and those
        // values are passed on.
        args.putInt("idea_id_key", currentFragment.getArguments().getInt("idea_id_key"));
        args.putString("idea_name_key", currentFragment.getArguments().getString("idea_name_key"));
        args.putBoolean("IsMoreColorButtonEnabled", false);
        args.putBoolean("IsRecentColorButtonEnabled", false);

        // The host activity must be a MainActivity, or the cast throws.
        fragment.setArguments(args);
        ((MainActivity) currentFragment.requireActivity()).openFragment(fragment);
    }

    public ShowColorListConsumer(AddedColorsFragment fragment, int selectedPosition) {
        this.fragment = fragment;
        this.selectedPosition = selectedPosition;
    }
}

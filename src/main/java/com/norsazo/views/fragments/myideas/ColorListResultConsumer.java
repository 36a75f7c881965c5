/*
 * Opens the colour visualizer for an idea. It takes the colour list emitted by an RxJava stream
 * and bundles it with the tapped position and the IdeaDetailsFragment's idea id and name. It then
 * hands the new VisualizerFragment to the hosting MainActivity.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ColorListResultConsumer implements Consumer {
    public final IdeaDetailsFragment fragment;
    public final int position;

    @Override
    public final void accept(Object obj) {
        IdeaDetailsFragment fragment = this.fragment;
        int position = this.position;
        List colorList = (List) obj;
        fragment.getClass();
        VisualizerFragment mVisualizerFragment = new VisualizerFragment();
        // The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts only
        // an ArrayList, and each element must be Parcelable.
        ArrayList visualizerColorList = new ArrayList(colorList);
        Bundle filterBundle = new Bundle();
        filterBundle.putInt("selectedPosition", position);
        filterBundle.putParcelableArrayList("colorList", visualizerColorList);
        filterBundle.putInt("idea_id_key", fragment.ideaId);
        filterBundle.putString("idea_name_key", fragment.ideaName);
        // Arguments must be set before the fragment is opened. The cast that follows assumes the
        // host is a MainActivity, and requireActivity throws if the fragment is no longer
        // attached.
        mVisualizerFragment.setArguments(filterBundle);
        ((MainActivity) fragment.requireActivity()).openFragment(mVisualizerFragment);
    }

    public ColorListResultConsumer(IdeaDetailsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

}

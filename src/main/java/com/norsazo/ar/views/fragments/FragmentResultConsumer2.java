package com.norsazo.ar.views.fragments;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Routes one result by action. 0 sends target as a String to CameraFragment, 1 goes to
 * ColorPickerARFragment, and any other value goes to the wall-info fragment.
 */
public final class FragmentResultConsumer2 implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        if (i == 0) {
            CameraFragment.onVisualizationSaved((String) this.target, (Long) obj);
        } else if (i != 1) {
            // The wall information (ARVisualizerInfoBottomSheet) builds its rows from the wall types.
            new com.norsazo.utils.ResultConsumer2(this.target, 3).accept(obj);
        } else {
            ColorPickerARFragment.onColoursLoaded((ColorPickerARFragment) this.target, (List) obj);
        }
    }

    public FragmentResultConsumer2(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}

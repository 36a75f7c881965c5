/*
 * Shows a titled help text on colour accuracy, made of a title and a description built from three
 * localised texts joined by blank lines. The screen view is logged with the analytics tracker when
 * the view is inflated.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.ColourAccuracyBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * Colour accuracy help (drawer "Colour accuracy"): why colours on screen differ from the paint, and
 * the light and camera conditions that bring them closer.
 */
public class HelpFragment extends BaseFragment {

    public ColourAccuracyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_accuracy, container, false);
        // Logged in onCreateView, so the screen is logged again each time the view is created.
        AnalyticsTracker2.getInstance().trackScreen(HelpFragment.class, "colour_accuracy");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.colourAccuracyTitle.setText(z0.c(requireContext(), "mainmenu_connectWithUs_colourAccuracy"));
        // Each part is fetched separately and joined with "\n\n", giving three paragraphs in one
        // text view.
        binding.colourAccuracyDescription.setText(z0.c(requireContext(), "mediapainter_colouraccuracy_camera_msg")
                + "\n\n" + z0.c(requireContext(), "mediapainter_colouraccuracy_camera_conditions")
                + "\n\n" + z0.c(requireContext(), "mediapainter_lighting_conditions"));
    }
}

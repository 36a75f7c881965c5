package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.es.procolor.R;

import app.ui.clicks.ClickDispatcher4;

/**
 * The live colour picker as the home screen opens it: the same picker, its pick going to the
 * colour's detail page.
 */
public class ColorPickerARFragmentNew extends ColorPickerARFragment {

    @Override
    public void setUpButtons() {
        super.setUpButtons();
        root.findViewById(R.id.camera_capture).setOnClickListener(new ClickDispatcher4(this, 4));
    }

    /** The pick button. */
    public static void handleClick(ColorPickerARFragmentNew fragment, View view) {
        ColorPickerARFragment.onViewClicked(fragment, view);
    }
}

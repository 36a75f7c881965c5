/*
 * Shows the camera screen as a full-screen dialog over a product's page. getARFragment packs the
 * product id and the chosen colour into the arguments, and on the first view creation those same
 * arguments are handed to a CameraFragment placed in the dialog's frame. Closing goes through
 * CameraFragment.close, which dismisses this dialog when it is the parent.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norsazo.entity.brands.Products;

/**
 * The visualizer over a product's page, full screen: the camera screen with the product's colour
 * chosen, so the user can see the product's colour on a wall.
 */
public class ArDialogFragment extends DialogFragment {

    /**
     * Generated once when the class loads, so every instance uses the same id for the frame the
     * child fragment is placed in.
     */
    public static final int CONTAINER_ID = View.generateViewId();

    public static ArDialogFragment getARFragment(Products product, String colourUid, String colourName, int colourRgb,
                                                 String collectionId, String rgbHexCode) {
        ArDialogFragment fragment = new ArDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product.getProductId());
        bundle.putString("selected_color_uid", colourUid);
        bundle.putString("selected_color_name", colourName);
        // The colour is stored twice, as an int here and as a hex string under its own key below.
        bundle.putInt("color_rgb_hex_code", colourRgb);
        bundle.putString("collectionId", collectionId);
        bundle.putString("rgb_hex_code", rgbHexCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog itself is created, for the full-screen theme
        // to apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        frame.setId(CONTAINER_ID);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the dialog is recreated, the child fragment manager restores the CameraFragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            CameraFragment camera = new CameraFragment();
            // CameraFragment reads "selected_color_uid" from these arguments to load the colour it
            // paints with.
            camera.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(CONTAINER_ID, camera, CameraFragment.TAG).commit();
        }
    }
}

/*
 * Bottom sheet with one action button and a label, built through newInstance, which stores the
 * label text in the arguments under "description". onViewCreated reads that text back and makes
 * the container around the view transparent, so only the layout itself shows. Button taps go to
 * ClickDispatcher4 with this sheet and 7.
 */
package com.norsazo.views;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.tasks.BundleFactory;
import app.ui.clicks.ClickDispatcher4;
import com.norsazo.databinding.ButtonTextBinding;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SuggestionBottomSheet2 extends BottomSheetDialogFragment {
    public static final int PARENT_DEFAULT = 0;
    public ButtonTextBinding binding;

    /**
     * Create the sheet this way, because onViewCreated reads getArguments() without a null check.
     */
    public static SuggestionBottomSheet2 newInstance(String description) {
        Bundle args = BundleFactory.create("description", description);
        SuggestionBottomSheet2 fragment = new SuggestionBottomSheet2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.suggestion_bottomsheet_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent is the container holding this view; clearing its tint mode, tint list and
        // background colour makes it transparent.
        View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);
        binding.btnAction.setText(z0.c(requireContext(), "web_successsentconfirmbutton"));
        binding.tvButtonLabel.setText(getArguments().getString("description"));
        binding.btnAction.setOnClickListener(new ClickDispatcher4(this, 7));

    }


}

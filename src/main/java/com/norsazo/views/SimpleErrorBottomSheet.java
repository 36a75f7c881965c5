/*
 * Displays the string from the 'description' argument above an action button whose clicks go to
 * ClickDispatcher3 with this sheet and code 13.
 */
package com.norsazo.views;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.clicks.ClickDispatcher3;
import com.norsazo.databinding.BaseTextButtonBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.DialogUtils;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet used to show an error dialog.
 */
public class SimpleErrorBottomSheet extends BottomSheetDialogFragment {
    public BaseTextButtonBinding binding;
    public DialogUtils.ConfirmCallback listener;
    /**
     * The simple class name, usable as the fragment tag when the sheet is shown.
     */
    public static final String TAG = SimpleErrorBottomSheet.class.getSimpleName();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BaseTextButtonBinding) DataBindingUtil.bind(inflater.inflate(R.layout.simple_error_dialog, container, false));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the parent view's tint and colour leaves only the inflated layout's own
        // background visible; the cast assumes the view already has a View parent.
        View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);
        binding.actionButton.setText(z0.c(requireContext(), "web_successsentconfirmbutton"));
        // The sheet must be given arguments with a 'description' entry before it is shown; with no
        // arguments, getArguments() returns null and this line throws.
        binding.titleText.setText(this.getArguments().getString("description"));
        ClickDispatcher3 dispatcher3 = new ClickDispatcher3(SimpleErrorBottomSheet.this, 13);
        binding.actionButton.setOnClickListener(dispatcher3);

    }
}

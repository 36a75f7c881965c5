/*
 * Bottom sheet that shows the 'description' argument as a label above one action button, whose
 * clicks go to ClickDispatcher2 with this sheet and code 12. SuggestionListener declares
 * onSuggestionDismissed for whoever sets listener.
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

import app.ui.clicks.ClickDispatcher2;
import com.norsazo.databinding.ButtonTextBinding;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SuggestionBottomSheet extends BottomSheetDialogFragment {
    /**
     * The simple class name, usable as the fragment tag.
     */
    public static final String TAG = SuggestionBottomSheet.class.getSimpleName();
    public ButtonTextBinding binding;
    public SuggestionListener listener;

    public interface SuggestionListener {
        void onSuggestionDismissed();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ButtonTextBinding) DataBindingUtil.bind(inflater.inflate(R.layout.suggestion_bottomsheet_dialog, container, false));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Making the parent view's tint and colour transparent lets the layout's own shape show
        // through; the cast requires the view to already sit in a View parent.
        View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);
        binding.btnAction.setText(z0.c(requireContext(), "web_successsentconfirmbutton"));
        // getArguments() is null unless arguments were set, so the sheet must be created with a
        // Bundle holding 'description'.
        binding.tvButtonLabel.setText(getArguments().getString("description"));
        ClickDispatcher2 dispatcher2 = new ClickDispatcher2(SuggestionBottomSheet.this, 12);
        binding.btnAction.setOnClickListener(dispatcher2);
    }


}

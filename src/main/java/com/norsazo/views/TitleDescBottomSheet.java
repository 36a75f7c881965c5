/*
 * Bottom sheet that shows two texts from its arguments and one action button. The "title" argument
 * fills descriptionText, and the "description" argument fills titleText as spannable text. As in
 * the suggestion sheet, the view's container is made transparent, and button taps go to
 * ClickRouter with this sheet and 8.
 */
package com.norsazo.views;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.clicks.ClickRouter;
import com.norsazo.databinding.ActionButtonBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.DialogUtils;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TitleDescBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = TitleDescBottomSheet.class.getSimpleName();
    public ActionButtonBinding binding;
    /**
     * Left for callers to assign; this class never sets it.
     */
    public DialogUtils.ConfirmCallback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.title_desc_bottomsheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);
        binding.actionButton.setText(z0.c(requireContext(), "web_successsentconfirmbutton"));
        binding.descriptionText.setText(getArguments() != null ? getArguments().getString("title") : null);
        // The description is read as a CharSequence, so any spans in it survive, and SPANNABLE
        // keeps them in the TextView.
        binding.titleText.setText(getArguments().getCharSequence("description"), TextView.BufferType.SPANNABLE);
        binding.actionButton.setOnClickListener(new ClickRouter(this, 8));

    }


}

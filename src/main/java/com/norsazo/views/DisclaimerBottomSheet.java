/*
 * Shows a disclaimer bottom sheet with a title, a description, a labelled checkbox and an OK
 * button. newInstance stores the three texts in the argument Bundle under "title", "description"
 * and "dontShowLocalizedText", and onViewCreated reads them back. Instances should therefore come
 * from newInstance, because getArguments() must be non-null by the time the view exists. Button
 * clicks go to a ClickDispatcher2 and checkbox changes to a DisclaimerCheckedListener, both built
 * from this fragment, and on dismissal listener is told through OnDismissBottomSheet if one is
 * set.
 */
package com.norsazo.views;

import app.ui.checks.DisclaimerCheckedListener;
import app.ui.clicks.ClickDispatcher2;
import app.ui.listeners.BundleUtils;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.databinding.CheckableButtonBaseBinding;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DisclaimerBottomSheet extends BottomSheetDialogFragment
{
    public static final String TAG = DisclaimerBottomSheet.class.getSimpleName();
    public DisclaimerDismissListener listener;
    public DisclaimerHelper callback;
    public CheckableButtonBaseBinding binding;
    /**
     * onViewCreated reads this to show or hide binding.layout, so it must be set before the view
     * is created; it is false by default.
     */
    public boolean showIcon;

    public static DisclaimerBottomSheet newInstance(String title, String description, String dontShowLocalizedText)
    {
        Bundle args = BundleUtils.create("description", description, "title", title);
        // The third text is added to the Bundle returned by BundleUtils.create under its own key,
        // which onViewCreated reads as the checkbox label.
        args.putString("dontShowLocalizedText", dontShowLocalizedText);
        DisclaimerBottomSheet instance = new DisclaimerBottomSheet();
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = CheckableButtonBaseBinding.bind(inflater.inflate(R.layout.layout_disclaimer_bottomsheet,
                container, false));
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull final DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The listener is told after the superclass has handled the dismissal, and only if one was
        // assigned.
        if (listener != null) listener.OnDismissBottomSheet();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The sheet's parent container is made transparent, clearing the tint as well as the
        // colour, because setting only the colour would leave any tint on the background.
        View parent = (View) view.getParent();
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);

        binding.button.setText(z0.c(requireContext(), "akzo_storelocator_okbutton"));
        // These keys must match the ones newInstance writes.
        binding.firstText.setText(getArguments().getString("title"));
        binding.secondText.setText(getArguments().getString("description"));
        binding.simpleText.setText(getArguments().getString("dontShowLocalizedText"));
        // The OK button's clicks go to a ClickDispatcher2 built from this fragment and the value
        // 10.
        binding.button.setOnClickListener(new ClickDispatcher2(this, 10));

        if (showIcon) binding.layout.setVisibility(View.VISIBLE);
        else binding.layout.setVisibility(View.GONE);

        // Checkbox changes go to a DisclaimerCheckedListener built from this fragment and the
        // value 2.
        binding.checkBox.setOnCheckedChangeListener(new DisclaimerCheckedListener(this, 2));
    }

    public interface DisclaimerDismissListener
    {
        void OnDismissBottomSheet();
    }
}

/*
 * Binds one keypad page, sets its action text, subscribes an AreaInputObserver to the shared
 * eventSubject so that keypad events edit this page's title text and send results to inputSubject,
 * and routes icon clicks to ClickDispatcher4 with code 16.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher4;
import com.norsazo.databinding.KeypadBaseBinding;
import com.google.android.gms.internal.measurement.z0;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public KeypadBaseBinding binding;
    /**
     * AreaInputObserver uses it to show the suggestion sheet.
     */
    public FragmentActivity activity;

    public ResultViewHolder(View view, io.reactivex.subjects.PublishSubject eventSubject, io.reactivex.subjects.PublishSubject inputSubject, FragmentActivity activity) {
        super(view);
        binding = (KeypadBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        this.activity = activity;
        binding.actionText.setText(z0.c(view.getContext(), "paintcalculator_result_paint_unit3"));
        // Each constructed holder adds its own subscriber, so every live holder reacts to each
        // event.
        eventSubject.subscribe(new AreaInputObserver(this, view, inputSubject));
        binding.iconImage.setOnClickListener(new ClickDispatcher4(this, 16));
    }
}

/*
 * Builds its content in code: a title, one checkbox per collection and an OK button. It tracks the
 * checked collections in selectedCollectionList as boxes toggle. The collection list is the
 * caller's own, kept by reference.
 */
package com.norsazo.nixcolorscanner;

import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsazo.entity.colors.Collection;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ClickRouter;

/**
 * Chooses the colour collections whose matches the scan results show: one checkbox per
 * collection, all checked at first; OK narrows the results (ClickRouter kind 6).
 */
public final class ScannerResultsDialog extends Dialog {

    /** The results screen the choice goes to. */
    public final Object nixScannerListener;
    public final List<Collection> collectionList;
    /**
     * Starts as every collection and changes only through the checkbox listeners.
     */
    public final List<Collection> selectedCollectionList = new ArrayList<>();

    public ScannerResultsDialog(NixScannerFragment fragment, List<Collection> collections) {
        super(fragment.requireContext());
        this.nixScannerListener = fragment;
        this.collectionList = collections;
        selectedCollectionList.addAll(collections);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(z0.c(getContext(), "scanner_results_colour_collections_title"));
        content.addView(title);
        for (Collection collection : collections) {
            CheckBox box = new CheckBox(getContext());
            box.setText(collection.getName());
            // The box is checked before its listener is attached, so this initial state triggers
            // no callback.
            box.setChecked(true);
            // Each listener captures its own loop collection. The contains check stops a second
            // copy when a box is rechecked, and remove drops the first equal entry.
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    if (!selectedCollectionList.contains(collection)) {
                        selectedCollectionList.add(collection);
                    }
                } else {
                    selectedCollectionList.remove(collection);
                }
            });
            content.addView(box);
        }
        Button ok = new Button(getContext());
        ok.setText(z0.c(getContext(), "workspace_ok"));
        ok.setOnClickListener(new ClickRouter(this, 6));
        content.addView(ok);
        setContentView(content);
    }
}

/*
 * Fills a project's detail screen with its saved colours. A null or empty list hides the grid and
 * the subtitle and shows the form layout. Otherwise it shows a count heading, a "view all"
 * subtitle and the colours in a grid.
 */
package com.norsazo.utils;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColourGridAdapter;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Takes the colours added to a project (kind 10: the project screen): its colour grid with the
 * count, or the no-colours view.
 */
public final class ColorListConsumer implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ColorListConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The target must be an IdeaDetailsFragment and the value a colour list, or the casts
        // throw.
        IdeaDetailsFragment fragment = (IdeaDetailsFragment) target;
        List<MyIdeaColourDetails> colours = (List<MyIdeaColourDetails>) obj;
        // A null list and an empty list take the same path.
        if (colours == null || colours.isEmpty()) {
            fragment.binding.productsList.setVisibility(View.GONE);
            fragment.binding.sectionSubtitle.setVisibility(View.GONE);
            fragment.binding.formLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The format takes the localized label, then the count; three colours put 3 in the
        // heading.
        fragment.binding.thirdSubtitle.setText(String.format(fragment.getString(R.string.added_items),
                z0.c(fragment.requireContext(), "homepage_added_colours"), colours.size()));
        fragment.binding.sectionSubtitle.setText(z0.c(fragment.requireContext(), "homepage_view_all"));
        fragment.binding.sectionSubtitle.setVisibility(View.VISIBLE);
        fragment.binding.formLayout.setVisibility(View.GONE);
        // Four columns, so nine colours fill rows of 4, 4 and 1.
        fragment.binding.productsList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 4));
        fragment.binding.productsList.setAdapter(new ColourGridAdapter(colours, fragment));
        fragment.binding.productsList.setVisibility(View.VISIBLE);
    }
}

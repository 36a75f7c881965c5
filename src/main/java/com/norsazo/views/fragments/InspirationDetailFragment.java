/*
 * Shows one inspiration read from the "inspiration_model" argument. The toolbar and labels take
 * the trend collection's name and description, an image is loaded from a file path, and one row
 * per palette colour is added to rightContainer. The parcelable is read in onCreateView and used
 * in onViewCreated. When the parcelable or its trend collection is missing, the view keeps its
 * layout without data. Each colour row opens a ColourDetailFragment through MainActivity.
 */
package com.norsazo.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ColorNameBinding;
import com.norsazo.databinding.InspirationDetailsBinding;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

/**
 * One inspiration (argument "inspiration_model"): its picture, name, description and palette. A
 * colour of the palette opens the colour's details.
 */
public class InspirationDetailFragment extends BaseFragment {

    public InspirationDetailsBinding binding;
    public InspirationModelWithColourList inspiration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false);
        if (getArguments() != null) {
            inspiration = getArguments().getParcelable("inspiration_model");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (inspiration == null || inspiration.getTrendsCollection() == null) {
            return;
        }
        showToolbar(binding.toolbar.getRoot(), inspiration.getTrendsCollection().getDisplayName());
        binding.actionText.setText(inspiration.getTrendsCollection().getDisplayName());
        binding.subtitleText.setText(inspiration.getTrendsCollection().getDisplayDescription());
        binding.titleText.setText(z0.c(requireContext(), "homepage_no_image_available"));
        String path = inspiration.getTrendsCollection().getImageDetailFilepath();
        // Slashes in the path become dashes before loading, so "trends/spring/a.png" becomes
        // "trends-spring-a.png". A null path gives a null image.
        BitmapDrawable image = path == null ? null : BitmapLoader.loadDrawable(requireContext(), path.replaceAll("/", "-"));
        // Without a picture the "no image" placeholder shows instead.
        binding.leftContainer.setVisibility(image == null ? View.VISIBLE : View.GONE);
        binding.icon.setImageDrawable(image);
        // Cleared before the rows are added so that a recreated view does not keep rows from an
        // earlier pass. With a null colour list, the container stays empty.
        binding.rightContainer.removeAllViews();
        List<TrendsSubCollectionColor> colours = inspiration.getListOfColours();
        if (colours == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (TrendsSubCollectionColor colour : colours) {
            ColorNameBinding row = DataBindingUtil.inflate(inflater, R.layout.adapter_color_pallete_for_inspiration, binding.rightContainer, false);
            // getRgb must be a string that Color.parseColor accepts, such as "#A1B2C3". Any other
            // form throws IllegalArgumentException and stops the loop.
            row.divider.setBackgroundColor(Color.parseColor(colour.getRgb()));
            ((TextView) row.getRoot().findViewById(R.id.tv_color_name)).setText(colour.getPrimaryLabel());
            // The lambda captures this iteration's colour, so each row opens the details for its
            // own uid and collection id.
            row.getRoot().setOnClickListener(v -> ((MainActivity) requireActivity())
                    .openFragment(new ColourDetailFragment(colour.getUid(), colour.getCollectionId())));
            binding.rightContainer.addView(row.getRoot());
        }
    }
}

/*
 * Builds a fixed array of pages at construction and lets a ViewPager inflate one view per page on
 * demand, using the inflated view itself as the page's key object. Each page's picture comes
 * straight from its resource id, and its two texts come from its keys. Whether the colour finder
 * page is included is fixed for the adapter's life, so changing it needs a new adapter.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.norsazo.databinding.ExpertAnimationBinding;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;

/**
 * The pages of the intro pager: what the app does, one tool per page. The colour finder page is
 * there only while the colour scanner is enabled.
 */
public final class OnboardingPagerAdapter extends PagerAdapter {

    /** One page: its picture and the keys of its title and text. */
    public static final class Page {
        public final int imageResId;
        public final String titleKey;
        public final String textKey;

        public Page(int imageResId, String titleKey, String textKey) {
            this.imageResId = imageResId;
            this.titleKey = titleKey;
            this.textKey = textKey;
        }
    }

    public final Page[] pages;

    public OnboardingPagerAdapter(boolean colourFinderActive) {
        Page welcome = new Page(R.drawable.ic_color_wall, "onboarding_welcome_app_text", "onboarding_welcome_app_description");
        Page visualize = new Page(R.drawable.ic_color_picker, "homepage_visualize_now", "homepage_visualize_description");
        Page finder = new Page(R.drawable.ic_color_finder, "homepage_find_your_colour", "homepage_colour_finder");
        Page project = new Page(R.drawable.ic_color_play, "homepage_create_project", "homepage_add_project_hint");
        // With the finder the order is welcome, visualize, finder, project (4 pages); without it
        // the project page moves up to index 2 (3 pages).
        pages = colourFinderActive ? new Page[]{welcome, visualize, finder, project} : new Page[]{welcome, visualize, project};
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view as its key, so a page matches only its own view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the single addView below is the only place it joins the
        // container; destroyItem undoes that.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.opening_animation_pager_item_layout, container, false);
        ExpertAnimationBinding binding = DataBindingUtil.bind(view);
        Page page = pages[position];
        binding.iconImage.setImageResource(page.imageResId);
        // The layout's title view is subtitleText and its text view titleText.
        binding.subtitleText.setText(z0.c(container.getContext(), page.titleKey));
        binding.titleText.setText(z0.c(container.getContext(), page.textKey));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

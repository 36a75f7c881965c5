/*
 * Supplies the pages of a colour's pager: position 0 is a ColourDetailFragment2 and position 1 a
 * ColourCombinationFragment, each built fresh with its arguments packed in a Bundle. All arguments
 * come from the fields set in the constructor, so both pages show the same colour and idea
 * context. FragmentStatePagerAdapter calls getItem only when it needs to create a page, and
 * getCount for the total.
 */
package com.norsazo.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColourDetailFragment2;
import com.norsazo.views.fragments.colours.ColourCombinationFragment;

public final class CollectionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public int pageCount;
    public Color color;
    /**
     * Above 0 marks pages opened from an idea; 0 or less selects the detail page's plain
     * arguments.
     */
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    /**
     * Sent only to the detail page, and only when ideaId is 0 or less.
     */
    public int hueBarIndex;
    /**
     * Like hueBarIndex, used only by the detail page when there is no idea.
     */
    public boolean fromRecentlyViewed;

    public CollectionPagerAdapter(androidx.fragment.app.FragmentManager fm, int pageCount, Color color, int ideaId,
                                  String ideaName, String ideaSpace, boolean fromRecentlyViewed, int hueBarIndex) {
        super(fm);
        this.pageCount = pageCount;
        this.color = color;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
        this.hueBarIndex = hueBarIndex;
        this.fromRecentlyViewed = fromRecentlyViewed;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {

            case 0:
                // Opened from an idea: pass the idea along with the colour
                if (ideaId > 0) {
                    Fragment fragment = new ColourDetailFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putInt("idea_id", ideaId);
                    bundle.putString("idea_name", ideaName);
                    bundle.putString("idea_space", ideaSpace);
                    bundle.putParcelable("color_model", color);
                    fragment.setArguments(bundle);
                    return fragment;
                } else {
                    // Without an idea the detail page gets the recently-viewed flag and hue-bar
                    // index in place of the idea fields.
                    Fragment fragment = new ColourDetailFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("color_model", color);
                    bundle.putBoolean("is_from_recently_viewed_item", fromRecentlyViewed);
                    bundle.putInt("selected_hue_bar_index", hueBarIndex);
                    fragment.setArguments(bundle);
                    return fragment;
                }

            case 1: {
                Fragment fragment = new ColourCombinationFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("color_model", color);
                // The combination page always gets the idea fields, even when ideaId is 0 or less,
                // unlike the detail page.
                bundle.putInt("idea_id", ideaId);
                bundle.putString("idea_name", ideaName);
                bundle.putString("idea_space", ideaSpace);
                fragment.setArguments(bundle);
                return fragment;
            }

        }
        return null;
    }

    @Override
    public final int getCount() {
        // Returned unchecked; a count of 3 would ask getItem for position 2, which yields null.

        return pageCount;
    }
}

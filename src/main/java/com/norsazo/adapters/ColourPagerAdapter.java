/*
 * Copies the pages map into two parallel lists at construction, so a title and its fragment share
 * an index, and changes made to the map afterwards are not seen. Only the page in view is resumed,
 * as set by BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pages of the colour home: one page per entry of the map, titled by its key, in the map's order.
 */
public final class ColourPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ColourPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A LinkedHashMap iterates in insertion order, and that order fixes the tab order.
        for (Map.Entry<String, Fragment> page : pages.entrySet()) {
            titles.add(page.getKey());
            fragments.add(page.getValue());
        }
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

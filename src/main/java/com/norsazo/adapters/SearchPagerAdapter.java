package com.norsazo.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the search screen (all, products, colours): SearchFragment sets titles and pages
 * together, index for index, then notifies.
 */
public final class SearchPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** The pages are rebuilt on every search, so no old page is kept in place. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * A page the pager restored from before the screen was left (it knows it only by position) is
     * dropped for the page of the current search.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page != fragments.get(position)) {
            destroyItem(container, position, page);
            page = super.instantiateItem(container, position);
        }
        return page;
    }
}

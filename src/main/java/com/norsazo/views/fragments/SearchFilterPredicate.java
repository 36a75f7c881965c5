/*
 * A boolean test with two behaviours chosen by kind: kind 0 matches search results against a
 * target Color, and any other kind checks a permission for a target UserProfileFragment.
 */
package com.norsazo.views.fragments;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import java.util.function.Predicate;

public final class SearchFilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SearchFilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                Color color = (Color) this.target;
                SearchResult searchResult = (SearchResult) obj;
                int i = SearchResultsFragment.DEFAULT_INDEX;
                // A result matches only when its primary title equals the colour's primary label
                // and its rgb equals the colour's rgb, both compared ignoring case; for example,
                // titles "Sand" and "SAND" with equal rgb strings match.
                if (!searchResult.getPrimaryTitle().equalsIgnoreCase(color.getPrimaryLabel()) || !searchResult.getRgb().equalsIgnoreCase(color.getRgb())) {
                    z = false;
                }
                return z;
            default:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                String str = (String) obj;
                int i2 = UserProfileFragment.DEFAULT_FLAG;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
                // the test is true only for permission strings not yet granted.
                if (ContextCompat.checkSelfPermission(userProfileFragment.requireContext(), str) == 0) {
                    z2 = true;
                }
                return !z2;
        }
    }
}

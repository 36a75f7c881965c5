/*
 * Shows a clear icon at the end of the search field whenever it holds text and leaves only the
 * search icon at the start when it is empty; only afterTextChanged acts.
 */
package com.norsazo.views.fragments.multicollection;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.es.procolor.R;

public final class SearchTextWatcher implements TextWatcher {
    public final MultiCollectionBaseFragment.ColourSearchState owner;

    public SearchTextWatcher(MultiCollectionBaseFragment.ColourSearchState owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable searchField) {
        // 0 means no drawable in the end position.
        int searchIcon = searchField.toString().isEmpty() ? 0 : R.drawable.ic_close_black_colour_detail;
        owner.fragment.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, searchIcon, 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }
}

package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;

/**
 * Base for the store search panel: the search field, the filter icon and count, and the result
 * list with its empty view. Fields are named after the layout's ids.
 */
public abstract class StoreSearchBindingBase extends ViewDataBinding {

    public final SimpleSearchEditText edStoreSearch;

    public final ImageView ivFilter;

    public final LinearLayout llEmptyView;

    public final LinearLayout llSearchItems;

    public final RelativeLayout rlResults;

    public final RecyclerView rvSearchResults;

    public final TextView tvFilterCount;

    public StoreSearchBindingBase(Object _bindingComponent, View _root, SimpleSearchEditText edStoreSearch,
            ImageView ivFilter, LinearLayout llEmptyView, LinearLayout llSearchItems, RelativeLayout rlResults,
            RecyclerView rvSearchResults, TextView tvFilterCount) {
        super(_bindingComponent, _root, 0);
        this.edStoreSearch = edStoreSearch;
        this.ivFilter = ivFilter;
        this.llEmptyView = llEmptyView;
        this.llSearchItems = llSearchItems;
        this.rlResults = rlResults;
        this.rvSearchResults = rvSearchResults;
        this.tvFilterCount = tvFilterCount;
    }
}

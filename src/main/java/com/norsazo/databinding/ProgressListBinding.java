/*
 * Abstract holder for a list screen with a RecyclerView, a loading ProgressBar, an empty-state
 * TextView, top and bottom views and a container layout. All are public final fields set once by
 * the constructor, and ViewDataBinding is given zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    // views
    public final LinearLayout llContainer;

    public final ProgressBar progressLoading;
    public final RecyclerView rvList;
    public final TextView tvEmpty;
    public final View viewBottom;
    public final View viewTop;
    /**
     * The constructor takes the top and bottom views first and the recycler last, unlike the field
     * order.
     */
    public ProgressListBinding(Object _bindingComponent, View _root, View viewTop, View viewBottom
            , TextView tvEmpty, ProgressBar progressLoading
            , LinearLayout llContainer, RecyclerView rvList) {
        super(_bindingComponent, _root, 0);
        // views
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.tvEmpty = tvEmpty;
        this.progressLoading = progressLoading;
        this.llContainer = llContainer;
        this.rvList = rvList;
    }
}

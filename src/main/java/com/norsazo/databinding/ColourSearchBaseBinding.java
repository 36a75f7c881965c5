/*
 * Base for a colour search screen's binding. It keeps the search field, tabs, two lists, scroll
 * container, empty-state text and nested toolbar binding in public final fields, set once by the
 * constructor with no logic of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class ColourSearchBaseBinding extends ViewDataBinding {
    public final View divider;
    public final TextView emptyText;
    public final FrameLayout frameLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final CardView searchCard;
    public final SimpleSearchEditText searchEditText;
    public final NestedScrollView scrollView;
    public final BaseToolbarBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout topLayout;

    /**
     * Parameters map by position and do not follow field order. The first LinearLayout is
     * topLayout and the second is bottomLayout, the first RecyclerView is recyclerView and the
     * second is secondRecyclerView, and view2 is the divider. A subclass that swaps two same-typed
     * arguments still compiles but wires the wrong views. super receives 1 as the local observable
     * field count.
     */
    public ColourSearchBaseBinding(Object obj, View view, TabLayout tabLayout, CardView cardView, View view2, SimpleSearchEditText simpleSearchEditText, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, BaseToolbarBinding baseToolbarBinding, AppCompatTextView appCompatTextView) {
        super(obj, view, 1);
        this.tabLayout = tabLayout;
        this.searchCard = cardView;
        this.divider = view2;
        this.searchEditText = simpleSearchEditText;
        this.emptyText = textView;
        this.frameLayout = frameLayout;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.scrollView = nestedScrollView;
        this.toolbarLayout = baseToolbarBinding;
        this.titleText = appCompatTextView;
    }
}

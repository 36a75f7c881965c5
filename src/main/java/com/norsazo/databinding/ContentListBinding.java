/*
 * Abstract binding for a content list layout that keeps each view as a public final field, with
 * every view passed in already resolved by a subclass. The 0 passed to ViewDataBinding means no
 * observable fields are tracked, and this class contains no binding logic.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final SimpleButton actionButton;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final FrameLayout fragmentContainer;
    public final RecyclerView itemsRecycler;
    public final SimpleTextView noteText;
    public final SimpleTextView priceText;
    public final SimpleTextView quantityText;
    public final View separatorView;
    public final SimpleTextView subtitleText;
    public final SimpleTextView taxText;
    public final SimpleTextView titleText;
    public final SimpleTextView totalText;
    public final SimpleTextView footerText;

    /**
     * Parameters are assigned in parameter order, not field order. The ConstraintLayout comes
     * first, then the button, and the eight text views go to title, subtitle, price, quantity,
     * total, tax, note and footer in that sequence. The two plain View parameters, view2 and
     * view3, become separatorView and bottomDivider, and swapping them at a call site still
     * compiles.
     */
    public ContentListBinding(Object obj, View view, ConstraintLayout constraintLayout, SimpleButton simpleButton, View view2, FrameLayout frameLayout, View view3, RecyclerView recyclerView, SimpleTextView simpleTextView, SimpleTextView simpleTextView2, SimpleTextView simpleTextView3, SimpleTextView simpleTextView4, SimpleTextView simpleTextView5, SimpleTextView simpleTextView6, SimpleTextView simpleTextView7, SimpleTextView simpleTextView8) {
        super(obj, view, 0);
        this.contentLayout = constraintLayout;
        this.actionButton = simpleButton;
        this.separatorView = view2;
        this.fragmentContainer = frameLayout;
        this.bottomDivider = view3;
        this.itemsRecycler = recyclerView;
        this.titleText = simpleTextView;
        this.subtitleText = simpleTextView2;
        this.priceText = simpleTextView3;
        this.quantityText = simpleTextView4;
        this.totalText = simpleTextView5;
        this.taxText = simpleTextView6;
        this.noteText = simpleTextView7;
        this.footerText = simpleTextView8;
    }
}

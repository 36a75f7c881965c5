/*
 * Holds twelve views of one layout: three ConstraintLayouts, a divider, two ImageViews, two
 * SimpleButtons, a close ImageButton, a RecyclerView and two SimpleTextViews. The constructor
 * stores each argument in its field, and the zero passed to ViewDataBinding reserves no observable
 * local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ColourPickerBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final SimpleButton primaryButton;
    public final SimpleTextView titleText;
    public final ConstraintLayout footerLayout;
    public final ImageView arrowImage;
    public final SimpleButton secondaryButton;
    public final ImageButton closeButton;
    public final RecyclerView itemList;
    public final SimpleTextView subtitleText;

    /**
     * Arguments of the same type, such as the three ConstraintLayouts or the two SimpleButtons,
     * are told apart only by position, so a caller that swaps them still compiles but fills the
     * wrong field.
     */
    public ColourPickerBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2, ImageView imageView, SimpleButton simpleButton, SimpleTextView simpleTextView, ConstraintLayout constraintLayout3, ImageView imageView2, SimpleButton simpleButton2, ImageButton imageButton, RecyclerView recyclerView, SimpleTextView simpleTextView2) {
        super(obj, view, 0);
        this.headerLayout = constraintLayout;
        this.divider = view2;
        this.contentLayout = constraintLayout2;
        this.iconImage = imageView;
        this.primaryButton = simpleButton;
        this.titleText = simpleTextView;
        this.footerLayout = constraintLayout3;
        this.arrowImage = imageView2;
        this.secondaryButton = simpleButton2;
        this.closeButton = imageButton;
        this.itemList = recyclerView;
        this.subtitleText = simpleTextView2;
    }
}

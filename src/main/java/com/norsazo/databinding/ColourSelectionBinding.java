/*
 * Abstract holder for a four-part selection layout; each part has a linear layout, a relative
 * layout, an image view and a text view, and all are public final fields. A subclass passes the
 * sixteen views in one constructor call, in an argument order that interleaves the parts rather
 * than grouping them. The base ViewDataBinding is given zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ColourSelectionBinding extends ViewDataBinding {

    // views
    public final ImageView ivFirst;
    public final ImageView ivFourth;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final RelativeLayout rlFirst;
    public final RelativeLayout rlFourth;
    public final RelativeLayout rlSecond;
    public final RelativeLayout rlThird;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final LinearLayout llFirst;

    public final LinearLayout llFourth;

    public final LinearLayout llSecond;

    public final LinearLayout llThird;

    /**
     * Several arguments share a type, so swapping two of them still compiles but puts a view in
     * the wrong field. The parameter order must match the subclass's call exactly.
     */
    public ColourSelectionBinding(Object _bindingComponent, View _root, LinearLayout llFirst, ImageView ivFirst
            , TextView tvFirst, TextView tvSecond, LinearLayout llSecond
            , ImageView ivSecond, LinearLayout llThird, ImageView ivThird
            , TextView tvThird, TextView tvFourth, LinearLayout llFourth
            , ImageView ivFourth, RelativeLayout rlFirst, RelativeLayout rlSecond
            , RelativeLayout rlThird, RelativeLayout rlFourth) {
        super(_bindingComponent, _root, 0);
        // views
        this.llFirst = llFirst;
        this.ivFirst = ivFirst;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.llSecond = llSecond;
        this.ivSecond = ivSecond;
        this.llThird = llThird;
        this.ivThird = ivThird;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.llFourth = llFourth;
        this.ivFourth = ivFourth;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
    }
}

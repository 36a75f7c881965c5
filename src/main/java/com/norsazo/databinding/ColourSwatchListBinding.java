/*
 * Holds 21 views in five groups: header, body, content, footer and action. Each group has a
 * container layout, an icon and one or two buttons, and the body and content groups also have a
 * title. The constructor takes the views group by group in that order and stores each in its
 * field. The zero passed to ViewDataBinding reserves no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ColourSwatchListBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final ImageView headerIcon;
    public final SimpleButton headerPrimaryButton;
    public final SimpleButton headerSecondaryButton;
    public final RelativeLayout bodyLayout;
    public final ImageView bodyIcon;
    public final SimpleButton bodyPrimaryButton;
    public final SimpleButton bodySecondaryButton;
    public final SimpleTextView bodyTitle;
    /**
     * The only group built on a ConstraintLayout rather than a RelativeLayout, and the only one
     * with a single button.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView contentIcon;
    public final SimpleButton contentButton;
    public final SimpleTextView contentTitle;
    public final RelativeLayout footerLayout;
    public final ImageView footerIcon;
    public final SimpleButton footerPrimaryButton;
    public final SimpleButton footerSecondaryButton;
    public final RelativeLayout actionLayout;
    public final ImageView actionIcon;
    public final SimpleButton actionPrimaryButton;
    public final SimpleButton actionSecondaryButton;

    /**
     * Nine SimpleButtons, five ImageViews and four RelativeLayouts share types, so the compiler
     * cannot catch a swapped pair. Within each group the order is container, icon, buttons, then
     * title; for example, the third and fourth arguments become headerPrimaryButton and
     * headerSecondaryButton.
     */
    public ColourSwatchListBinding(Object obj, View view, RelativeLayout relativeLayout, ImageView imageView, SimpleButton simpleButton, SimpleButton simpleButton2, RelativeLayout relativeLayout2, ImageView imageView2, SimpleButton simpleButton3, SimpleButton simpleButton4, SimpleTextView simpleTextView, ConstraintLayout constraintLayout, ImageView imageView3, SimpleButton simpleButton5, SimpleTextView simpleTextView2, RelativeLayout relativeLayout3, ImageView imageView4, SimpleButton simpleButton6, SimpleButton simpleButton7, RelativeLayout relativeLayout4, ImageView imageView5, SimpleButton simpleButton8, SimpleButton simpleButton9) {
        super(obj, view, 0);
        this.headerLayout = relativeLayout;
        this.headerIcon = imageView;
        this.headerPrimaryButton = simpleButton;
        this.headerSecondaryButton = simpleButton2;
        this.bodyLayout = relativeLayout2;
        this.bodyIcon = imageView2;
        this.bodyPrimaryButton = simpleButton3;
        this.bodySecondaryButton = simpleButton4;
        this.bodyTitle = simpleTextView;
        this.contentLayout = constraintLayout;
        this.contentIcon = imageView3;
        this.contentButton = simpleButton5;
        this.contentTitle = simpleTextView2;
        this.footerLayout = relativeLayout3;
        this.footerIcon = imageView4;
        this.footerPrimaryButton = simpleButton6;
        this.footerSecondaryButton = simpleButton7;
        this.actionLayout = relativeLayout4;
        this.actionIcon = imageView5;
        this.actionPrimaryButton = simpleButton8;
        this.actionSecondaryButton = simpleButton9;
    }
}

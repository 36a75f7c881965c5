/*
 * Holds the views of one screen: two MaterialButtons, three TextViews, two ImageViews, a progress
 * bar, a TabLayout with a ViewPager and four overlay containers. The 1 passed to ViewDataBinding
 * reserves one observable local field slot. The first fourteen fields are listed alphabetically,
 * but the constructor takes them in a different order, so each argument must be matched to the
 * assignment list below, not to the field list.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a nested BaseToolbarBinding alongside plain views.
 */
public abstract class ColourVariantsBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final LinearLayout contentLayout;
    public final TextView counterText;
    public final View dividerView;
    public final RelativeLayout headerLayout;
    public final ImageView iconImage;
    public final BaseToolbarBinding includedBinding;
    public final ProgressBar loadingProgress;
    public final TextView messageText;
    public final MaterialButton negativeButton;
    public final ViewPager pager;
    public final MaterialButton positiveButton;
    public final TabLayout tabLayout;
    public final TextView titleText;
    /** Overlays the detail page can show over its content; hidden when the page is left. */
    public final LinearLayout colourDetailLayout;
    public final FrameLayout overlayContainer;
    public final FrameLayout bottomOverlay;
    public final FrameLayout popupOverlay;

    /**
     * The two MaterialButtons come first and become positiveButton and negativeButton. The three
     * TextViews then fill titleText, messageText and counterText in that order. The two ImageViews
     * are separated by other views and become iconImage and badgeImage.
     */
    public ColourVariantsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout, View view2, RelativeLayout relativeLayout, ProgressBar progressBar, ImageView imageView2, TabLayout tabLayout2, ViewPager viewPager, BaseToolbarBinding toolbarWithBackButtonBinding, LinearLayout colourDetailLayout, FrameLayout overlayContainer, FrameLayout bottomOverlay, FrameLayout popupOverlay) {
        super(obj, view, 1);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.titleText = textView;
        this.messageText = textView2;
        this.counterText = textView3;
        this.iconImage = imageView;
        this.contentLayout = linearLayout;
        this.dividerView = view2;
        this.headerLayout = relativeLayout;
        this.loadingProgress = progressBar;
        this.badgeImage = imageView2;
        this.tabLayout = tabLayout2;
        this.pager = viewPager;
        this.includedBinding = toolbarWithBackButtonBinding;
        this.colourDetailLayout = colourDetailLayout;
        this.overlayContainer = overlayContainer;
        this.bottomOverlay = bottomOverlay;
        this.popupOverlay = popupOverlay;
    }
}

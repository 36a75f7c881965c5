/*
 * Abstract data-binding holder for a checkout layout that exposes each view as a public final
 * field, so callers reach views without findViewById. The constructor receives every view already
 * resolved and stores each one unchanged in its field, passing the binding component and root view
 * on to ViewDataBinding. The toolbar is kept as a nested BaseToolbarBinding rather than a view, so
 * its own views are reached through that binding. No binding logic lives here; a concrete subclass
 * has to supply executeBindings and the dirty-flag handling.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.google.android.material.button.MaterialButton;

public abstract class CheckoutBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final TextView headerText;
    public final LinearLayout headerLayout;
    public final LinearLayout firstRow;
    public final ImageView firstIcon;
    public final View separator;
    public final TextView firstText;
    public final LinearLayout secondRow;
    public final ImageView secondIcon;
    public final TextView secondText;
    public final LinearLayout thirdRow;
    public final ImageView thirdIcon;
    public final TextView thirdText;
    public final TextView thirdSubtitle;
    public final ImageView fourthIcon;
    public final TextView fourthText;
    public final TextView fourthSubtitle;
    public final SimpleEditText searchEdit;
    public final RelativeLayout searchLayout;
    public final LinearLayout detailsLayout;
    public final TextView detailsText;
    public final LinearLayout formLayout;
    public final LinearLayout footerLayout;
    public final TextView footerTitle;
    public final TextView footerSubtitle;
    /**
     * None of the four RecyclerViews gets an adapter or layout manager from this class, so the
     * owner has to attach them.
     */
    public final RecyclerView itemsList;
    public final TextView emptyText;
    public final ImageView closeIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView totalText;
    public final ProgressBar loadingBar;
    public final RecyclerView productsList;
    public final RecyclerView colorsList;
    public final RecyclerView historyList;
    public final BaseToolbarBinding toolbar;
    public final TextView sectionTitle;
    public final TextView sectionSubtitle;
    public final MaterialButton submitButton;

    /**
     * Arguments are positional and must follow this exact order. Swapping two views of the same
     * type, such as firstText and secondText, still compiles but binds each field to the wrong
     * view.
     */
    public CheckoutBinding(Object obj, View view, ImageView headerImage, TextView headerText, LinearLayout headerLayout,
            LinearLayout firstRow, ImageView firstIcon, View separator, TextView firstText, LinearLayout secondRow,
            ImageView secondIcon, TextView secondText, LinearLayout thirdRow, ImageView thirdIcon, TextView thirdText,
            TextView thirdSubtitle, ImageView fourthIcon, TextView fourthText, TextView fourthSubtitle,
            SimpleEditText searchEdit, RelativeLayout searchLayout, LinearLayout detailsLayout, TextView detailsText,
            LinearLayout formLayout, LinearLayout footerLayout, TextView footerTitle, TextView footerSubtitle,
            RecyclerView itemsList, TextView emptyText, ImageView closeIcon, TextView primaryText,
            TextView secondaryText, TextView totalText, ProgressBar loadingBar, RecyclerView productsList,
            RecyclerView colorsList, RecyclerView historyList, BaseToolbarBinding toolbar,
            TextView sectionTitle, TextView sectionSubtitle, MaterialButton submitButton) {
        // The third argument is ViewDataBinding's count of local observable fields, so one slot is
        // reserved; any localFieldId a subclass uses has to stay below it, which here means only
        // 0.
        super(obj, view, 1);
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.separator = separator;
        this.firstText = firstText;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdRow = thirdRow;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.thirdSubtitle = thirdSubtitle;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.fourthSubtitle = fourthSubtitle;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.closeIcon = closeIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.totalText = totalText;
        this.loadingBar = loadingBar;
        this.productsList = productsList;
        this.colorsList = colorsList;
        this.historyList = historyList;
        this.toolbar = toolbar;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.submitButton = submitButton;
    }
}

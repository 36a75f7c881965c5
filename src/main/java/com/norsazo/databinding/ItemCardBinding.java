/*
 * Holds the six views of an item card (header, badge, icon, title, subtitle and content layout) as
 * final fields set by one constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;
    public final ImageView badgeImage;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    /**
     * The parameter order differs from the field order, with title first and badge last, so
     * subclasses must pass the views in this order.
     */
    public ItemCardBinding(Object _bindingComponent, View _root
        , TextView titleText, ImageView iconView, LinearLayout contentLayout
        , RelativeLayout headerLayout, TextView subtitleText, ImageView badgeImage) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }
    
}

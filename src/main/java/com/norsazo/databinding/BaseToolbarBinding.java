/*
 * Holds the views of a toolbar layout: the Toolbar, a content FrameLayout and several text views
 * for titles, subtitles and actions. BaseProgressButtonBinding and BaseSearchMapBinding keep an
 * instance as a nested binding, so its fields are reached through theirs.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class BaseToolbarBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView leftTitleText;
    public final Toolbar toolbar;
    /**
     * subtitleView and titleView are typed as plain TextView, while the other text fields are
     * AppCompatTextView, so only TextView methods are available on these two without a cast.
     */
    public final android.widget.TextView subtitleView;
    public final android.widget.FrameLayout contentContainer;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView closeText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView rightActionText;
    public final TextView titleView;

    public BaseToolbarBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView leftTitleText, android.widget.FrameLayout contentContainer, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText, Toolbar toolbar, TextView titleView, TextView subtitleView, androidx.appcompat.widget.AppCompatTextView rightActionText, androidx.appcompat.widget.AppCompatTextView closeText) {
        // Registers no local observable fields.
        super(_bindingComponent, _root, 0);
        this.leftTitleText = leftTitleText;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rightActionText = rightActionText;
        this.closeText = closeText;
    }

}

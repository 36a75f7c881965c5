/*
 * Abstract holder for a card with three images, a divider, a separator, a container and six text
 * views. A subclass inflates the layout and passes each view in the constructor's order, and every
 * field is set once and is final.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ContentCardBinding extends ViewDataBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final View divider;
    public final RelativeLayout container;
    public final View separator;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView captionText;
    public final SimpleTextView bodyText;
    public final SimpleTextView footerText;
    public final SimpleTextView actionText;
    /**
     * Many parameters share a type, so two swapped arguments of the same type still compile but
     * put the views in the wrong fields.
     */
    public ContentCardBinding(Object bindingComponent, View root
        , ImageView primaryImage, ImageView secondaryImage
        , ImageView tertiaryImage, View divider
        , RelativeLayout container, View separator
        , SimpleTextView titleText, SimpleTextView subtitleText
        , SimpleTextView captionText, SimpleTextView bodyText
        , SimpleTextView footerText, SimpleTextView actionText
    ) {
        // Zero local observable fields, because the card holds only plain views and no nested
        // binding.
        super(bindingComponent, root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.divider = divider;
        this.container = container;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}

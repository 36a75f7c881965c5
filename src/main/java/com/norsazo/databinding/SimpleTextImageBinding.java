/*
 * Abstract holder for a title text, an icon and a subtitle text; the constructor only stores them
 * and tells the base class to observe no fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class SimpleTextImageBinding extends ViewDataBinding {

    @NonNull
    public final com.norsazo.framework.base.SimpleTextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * titleText and subtitleText share a type, so argument order alone decides which view each
     * field gets.
     */
    @NonNull
    public final com.norsazo.framework.base.SimpleTextView subtitleText;

    public SimpleTextImageBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final com.norsazo.framework.base.SimpleTextView titleText, @NonNull final android.widget.ImageView iconImage, @NonNull final com.norsazo.framework.base.SimpleTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}

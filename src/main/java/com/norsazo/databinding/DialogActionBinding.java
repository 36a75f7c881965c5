/*
 * Holds the title, subtitle, divider, two MaterialButtons and icon of the action-confirmation
 * bottom sheet. A static bind wraps a view that has already been inflated.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogActionBinding extends ViewDataBinding {

    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final View dividerView;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ImageView iconView;
    /**
     * Stores each view in its final field and passes 0 as the local field count, so the superclass
     * observes no fields.
     */
    public DialogActionBinding(Object _bindingComponent, View _root
        , SimpleTextView titleText, SimpleTextView subtitleText, View dividerView
        , MaterialButton positiveButton, MaterialButton negativeButton, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }

    /** Binds a view inflated from layout_action_confirmation_bottomsheet; throws if the view belongs to another layout. */
    public static DialogActionBinding bind(View view) {
        // Uses the library's default DataBindingComponent. Because the result is cast, the binding
        // the library creates for that layout must be a DialogActionBinding.
        return (DialogActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_action_confirmation_bottomsheet);
    }
}

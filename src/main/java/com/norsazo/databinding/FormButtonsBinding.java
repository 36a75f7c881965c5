/*
 * Holds the views of a form layout for a subclass to map and pass in. These are positive and
 * negative buttons with their row, an input field, header, subtitle, caption, message and footer
 * texts, and body and footer layouts. This class only keeps them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class FormButtonsBinding extends ViewDataBinding {

    public final SimpleButton negativeButton;
    public final LinearLayout buttonRow;
    public final SimpleTextView messageText;
    public final SimpleEditText inputField;
    public final LinearLayout footerLayout;
    public final LinearLayout bodyLayout;
    public final SimpleTextView headerText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView captionText;
    public final SimpleTextView footerText;
    public final SimpleButton positiveButton;

    /**
     * The positive button comes first among the parameters even though its field is declared last,
     * so callers must follow this parameter order.
     */
    public FormButtonsBinding(Object _bindingComponent, View _root, SimpleButton positiveButton, SimpleButton negativeButton, LinearLayout buttonRow, SimpleTextView messageText, SimpleEditText inputField, LinearLayout footerLayout, LinearLayout bodyLayout, SimpleTextView headerText, SimpleTextView subtitleText, SimpleTextView captionText, SimpleTextView footerText) {
        // No local fields are tracked, as no included binding or observable is held here.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonRow = buttonRow;
        this.messageText = messageText;
        this.inputField = inputField;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}

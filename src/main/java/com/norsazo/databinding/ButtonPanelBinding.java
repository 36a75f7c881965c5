/*
 * Abstract holder for a panel made of a button, an icon, a text layout, a container and a message
 * text, each stored once in a final field by a subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final SimpleButton actionButton;
    public final ImageView iconImage;
    public final LinearLayout textLayout;
    public final RelativeLayout container;
    public final SimpleTextView messageText;
    public ButtonPanelBinding(Object bindingComponent, View root
        , SimpleButton actionButton
        , ImageView iconImage, LinearLayout textLayout
        , RelativeLayout container
        , SimpleTextView messageText
    ) {
        // The local observable field count given to ViewDataBinding is 0, since every field here
        // is a plain view.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.textLayout = textLayout;
        this.container = container;
        this.messageText = messageText;
    }
}

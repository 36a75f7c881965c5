/*
 * Abstract holder for a form layout's action button, logo image, two edit texts and container; a
 * subclass finds the views and this class keeps them in final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class EditTextFormBinding2 extends ViewDataBinding {

    public final SimpleButton actionButton;
    public final ImageView logoImage;
    public final SimpleEditText firstInput;
    public final SimpleEditText secondInput;

    public final LinearLayout containerLayout;

    public EditTextFormBinding2(Object _bindingComponent, View _root, SimpleButton actionButton,
                                   ImageView logoImage, SimpleEditText firstInput,
                                   SimpleEditText secondInput,  LinearLayout containerLayout) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.firstInput = firstInput;

        this.secondInput = secondInput;

        this.containerLayout = containerLayout;
    }
}

/*
 * Holds typed references to a form's views: two check boxes, an input field, an action button, a
 * container frame, a divider and seven labels, all set once by the constructor and read by callers
 * through the public fields. The base ViewDataBinding is given no observable-field slots.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final SimpleButton actionButton;

    public final AppCompatCheckBox checkBoxOne;

    public final AppCompatCheckBox checkBoxTwo;

    public final View dividerView;

    public final FrameLayout frameContainer;

    public final SimpleEditText inputField;

    public final SimpleTextView labelFive;

    public final SimpleTextView labelFour;

    public final SimpleTextView labelOne;

    public final SimpleTextView labelSeven;

    public final SimpleTextView labelSix;

    public final SimpleTextView labelThree;

    public final SimpleTextView labelTwo;

    /**
     * Arguments follow their own order, not the declaration order above; seven of them are
     * SimpleTextView and two are check boxes, so a misordered call still compiles but attaches the
     * wrong view to a field.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root,
        AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo, SimpleTextView labelOne,
        SimpleTextView labelTwo, SimpleEditText inputField, SimpleTextView labelThree,
        FrameLayout frameContainer, SimpleTextView labelFour, SimpleButton actionButton,
        SimpleTextView labelFive, SimpleTextView labelSix, SimpleTextView labelSeven,
        View dividerView) {
        super(_bindingComponent, _root, 0);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputField = inputField;
        this.labelThree = labelThree;
        this.frameContainer = frameContainer;
        this.labelFour = labelFour;
        this.actionButton = actionButton;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.dividerView = dividerView;
    }


}

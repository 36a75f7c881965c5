/*
 * Base for a cart summary screen's binding. It keeps the views a subclass finds, including the
 * nested toolbar and progress bindings, in public final fields and adds no logic.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CartSummaryBaseBinding extends ViewDataBinding {
    public final RelativeLayout bottomLayout;
    public final SimpleButton checkoutButton;
    public final LinearLayout contentLayout;
    public final FrameProgressBinding progressLayout;
    public final CustomRadioGroup radioGroup;
    public final SimpleTextView summaryText;
    public final HorizontalStepView stepView;
    public final BaseToolbarBinding toolbarLayout;
    public final SimpleTextView totalText;

    /**
     * Views are stored by parameter position, which does not follow field order: the step view
     * comes second, the first SimpleTextView is totalText and the second is summaryText. super
     * gets 2 as the number of local observable field slots.
     */
    public CartSummaryBaseBinding(Object obj, View view, SimpleButton simpleButton, HorizontalStepView horizontalStepView, FrameProgressBinding frameProgressBinding, LinearLayout linearLayout, CustomRadioGroup customRadioGroup, RelativeLayout relativeLayout, BaseToolbarBinding baseToolbarBinding, SimpleTextView simpleTextView, SimpleTextView simpleTextView2) {
        super(obj, view, 2);
        this.checkoutButton = simpleButton;
        this.stepView = horizontalStepView;
        this.progressLayout = frameProgressBinding;
        this.contentLayout = linearLayout;
        this.radioGroup = customRadioGroup;
        this.bottomLayout = relativeLayout;
        this.toolbarLayout = baseToolbarBinding;
        this.totalText = simpleTextView;
        this.summaryText = simpleTextView2;
    }
}

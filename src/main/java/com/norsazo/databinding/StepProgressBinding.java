/*
 * Holds typed references to a step indicator, a scroll view, a header and a content layout, five
 * text views, and two included bindings, a toolbar and a progress frame, all set once by the
 * constructor. The base ViewDataBinding reserves two observable-field slots.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class StepProgressBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final BaseToolbarBinding includedToolbar;

    public final FrameProgressBinding includedLayout;

    public final RelativeLayout headerLayout;

    public final NestedScrollView scrollView;

    public final HorizontalStepView stepView;

    public final SimpleTextView textFour;

    public final SimpleTextView textOne;

    public final SimpleTextView textThree;

    public final SimpleTextView textTwo;

    public final SimpleTextView titleText;

    /**
     * Callers must follow this parameter order, not the field order: five arguments share the
     * SimpleTextView type, so a swap compiles but wires the wrong view.
     */
    public StepProgressBinding(Object _bindingComponent, View _root,
        HorizontalStepView stepView, SimpleTextView titleText, FrameProgressBinding includedLayout,
        LinearLayout contentLayout, RelativeLayout headerLayout, NestedScrollView scrollView,
        BaseToolbarBinding includedToolbar, SimpleTextView textOne, SimpleTextView textTwo,
        SimpleTextView textThree, SimpleTextView textFour) {
        super(_bindingComponent, _root, 2);
        this.contentLayout = contentLayout;
        this.includedToolbar = includedToolbar;
        this.includedLayout = includedLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;

        this.stepView = stepView;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.titleText = titleText;
    }


}

/*
 * Base binding for a multi-step screen. It exposes a horizontal step view, an action button, a
 * compare checkbox, left and right containers, start and end texts, the main layout and scroll
 * view, and four included bindings: two CouponDiscountBinding instances, a full-screen progress
 * layout and a base toolbar. A subclass locates every view and hands it to the constructor once.
 * All fields are final, so they cannot be replaced after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class AbstractStepProgressBinding extends ViewDataBinding {
  public final SimpleButton actionButton;

  public final HorizontalStepView stepView;

  public final AppCompatCheckBox compareCheckBox;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final RelativeLayout mainLayout;

  public final ScrollView scrollView;

  public final SimpleTextView startText;

  public final SimpleTextView endText;

  public final CouponDiscountBinding secondToolbar;

  public final CouponDiscountBinding stepToolbar;

  public final FrameProgressBinding fullScreenProgress;

  public final BaseToolbarBinding toolbar;

  public AbstractStepProgressBinding(Object _bindingComponent, View _root, SimpleButton actionButton,HorizontalStepView stepView,AppCompatCheckBox compareCheckBox,CouponDiscountBinding stepToolbar,FrameProgressBinding fullScreenProgress,LinearLayout leftContainer,LinearLayout rightContainer,CouponDiscountBinding secondToolbar,RelativeLayout mainLayout,ScrollView scrollView,BaseToolbarBinding toolbar,SimpleTextView startText,SimpleTextView endText) {
    // Four local field slots are reserved in ViewDataBinding, the same count as the included
    // bindings this class holds.
    super(_bindingComponent, _root, 4);
    this.actionButton = actionButton;
    this.stepView = stepView;
    this.compareCheckBox = compareCheckBox;
    this.fullScreenProgress = fullScreenProgress;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.secondToolbar = secondToolbar;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.startText = startText;
    this.endText = endText;
    // stepToolbar is assigned last although it is the fourth parameter; each assignment is
    // independent, so the order has no effect.
    this.stepToolbar = stepToolbar;
  }
}

/*
 * Abstract holder for a multi-step form: two buttons, a horizontal step view, a check box, header,
 * bottom and relative layouts, a nested scroll view, two icons, twenty-five text views and two
 * included layouts kept as their own bindings. A subclass finds every view and passes them into
 * the one constructor, which stores each in a final field and does nothing else.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class StepProgressFormBinding extends ViewDataBinding {
  public final SimpleButton primaryButton;
  public final SimpleButton secondaryButton;
  public final HorizontalStepView stepView;
  public final AppCompatCheckBox checkBox;
  /**
   * Included layout held as its own binding; its views are reached through it, not through this
   * class.
   */
  public final FrameProgressBinding toolbarInclude;
  public final LinearLayout headerLayout;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final LinearLayout bottomLayout;
  public final RelativeLayout topRelativeLayout;
  public final RelativeLayout bottomRelativeLayout;
  public final NestedScrollView scrollView;
  /**
   * A second included layout, bound through BaseToolbarBinding like LoginFormBinding's
   * footerInclude.
   */
  public final BaseToolbarBinding footerInclude;
  /**
   * label1 to label25 carry no meaning in the code beyond their order; which text each shows
   * depends on the subclass that maps the views.
   */
  public final SimpleTextView label1;
  public final SimpleTextView label2;
  public final SimpleTextView label3;
  public final SimpleTextView label4;
  public final SimpleTextView label5;
  public final SimpleTextView label6;
  public final SimpleTextView label7;
  public final SimpleTextView label8;
  public final SimpleTextView label9;
  public final SimpleTextView label10;
  public final SimpleTextView label11;
  public final SimpleTextView label12;
  public final SimpleTextView label13;
  public final SimpleTextView label14;
  public final SimpleTextView label15;
  public final SimpleTextView label16;
  public final SimpleTextView label17;
  public final SimpleTextView label18;
  public final SimpleTextView label19;
  public final SimpleTextView label20;
  public final SimpleTextView label21;
  public final SimpleTextView label22;
  public final SimpleTextView label23;
  public final SimpleTextView label24;
  public final SimpleTextView label25;
  /**
   * Arguments bind to fields only by position; all twenty-five labels share one type, so passing
   * two of them swapped compiles and silently crosses the fields.
   */
  public StepProgressFormBinding(Object _bindingComponent, View _root, SimpleButton primaryButton,
                                    SimpleButton secondaryButton, HorizontalStepView stepView, AppCompatCheckBox checkBox,
                                    FrameProgressBinding toolbarInclude, LinearLayout headerLayout,
                                    AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout bottomLayout,
                                    RelativeLayout topRelativeLayout, RelativeLayout bottomRelativeLayout,
                                    NestedScrollView scrollView, BaseToolbarBinding footerInclude, SimpleTextView label1,
                                    SimpleTextView label2, SimpleTextView label3, SimpleTextView label4, SimpleTextView label5,
                                    SimpleTextView label6, SimpleTextView label7, SimpleTextView label8, SimpleTextView label9,
                                    SimpleTextView label10, SimpleTextView label11, SimpleTextView label12,
                                    SimpleTextView label13, SimpleTextView label14, SimpleTextView label15,
                                    SimpleTextView label16, SimpleTextView label17, SimpleTextView label18,
                                    SimpleTextView label19, SimpleTextView label20, SimpleTextView label21,
                                    SimpleTextView label22, SimpleTextView label23, SimpleTextView label24,
                                    SimpleTextView label25) {
    // Passes 2 as ViewDataBinding's local field count, the same value LoginFormBinding passes.
    super(_bindingComponent, _root, 2);
    // None of the arguments is checked for null; a null is stored as is.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.stepView = stepView;
    this.checkBox = checkBox;
    this.toolbarInclude = toolbarInclude;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bottomLayout = bottomLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.scrollView = scrollView;
    // Included bindings are stored like views; nothing here forwards rebinds to them.
    this.footerInclude = footerInclude;
    // Labels are stored in numbered order, matching the parameter list one to one.
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    // Last label; after this the constructor ends, leaving every field assigned exactly once, as
    // final fields require.
    this.label25 = label25;
  }
}

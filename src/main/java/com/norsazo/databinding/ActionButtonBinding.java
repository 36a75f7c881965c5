/*
 * Keeps typed references to a title text, an action button, a description text and a divider view
 * for one layout, on top of the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView titleText;

  public final SimpleButton actionButton;

  public final SimpleTextView descriptionText;

  public ActionButtonBinding(Object bindingComponent, View root, AppCompatTextView appCompatTextView,
      SimpleButton simpleButton, SimpleTextView simpleTextView, View divider) {
    // The 0 is the count of observed local fields given to the base class, so this binding
    // observes none.
    super(bindingComponent, root, 0);
    this.titleText = appCompatTextView;
    this.actionButton = simpleButton;
    this.descriptionText = simpleTextView;
    this.divider = divider;
  }
}

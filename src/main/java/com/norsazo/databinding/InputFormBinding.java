/*
 * Abstract base that keeps typed references to a form's texts, input fields, container and submit
 * button, plus the binding of an included toolbar. It stores only what it is given and adds no
 * behaviour of its own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  public final SimpleTextView titleText;

  public final SimpleEditText inputField;

  public final SimpleTextView hintText;

  public final SimpleTextView errorText;

  public final TextInputEditText emailInput;

  public final SimpleTextView labelText;

  public final FrameLayout containerLayout;

  public final MaterialButton submitButton;

  public final BaseToolbarBinding toolbar;

  public InputFormBinding(Object bindingComponent, View root, SimpleTextView titleText,
      SimpleEditText inputField, SimpleTextView hintText, SimpleTextView errorText,
      TextInputEditText emailInput, SimpleTextView labelText, FrameLayout containerLayout,
      MaterialButton submitButton, BaseToolbarBinding toolbar) {
    // Passing 1 reserves one observed local field slot in the base class, unlike the 0 passed by
    // the other abstract bindings here.
    super(bindingComponent, root, 1);
    this.titleText = titleText;
    this.inputField = inputField;
    this.hintText = hintText;
    this.errorText = errorText;
    this.emailInput = emailInput;
    this.labelText = labelText;
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }
}

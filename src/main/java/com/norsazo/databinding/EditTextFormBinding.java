/*
 * Abstract binding for a two-field input form: two edit texts with their labels, an input
 * container, a separator and a submit button. Subclasses pass the inflated views in this
 * constructor's order, and each reference stays fixed for the life of the binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class EditTextFormBinding extends ViewDataBinding {

  public final SimpleButton submitButton;

  public final SimpleEditText firstInput;

  public final SimpleEditText secondInput;

  public final LinearLayout inputContainer;

  public final SimpleTextView firstLabel;

  public final SimpleTextView secondLabel;

  public final View separator;

  public EditTextFormBinding(Object _bindingComponent, View _root, SimpleButton submitButton,
      SimpleEditText firstInput, SimpleEditText secondInput, LinearLayout inputContainer,
      SimpleTextView firstLabel, SimpleTextView secondLabel, View separator) {
    // Passing zero registers no observable fields, so no field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.inputContainer = inputContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.separator = separator;
  }
}

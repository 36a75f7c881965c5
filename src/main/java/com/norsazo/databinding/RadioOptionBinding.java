/*
 * Abstract base that holds a radio button and its primary and secondary texts for one option
 * layout, and passes 0 observed local fields to the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final SimpleTextView primaryText;

  public final SimpleTextView secondaryText;

  public RadioOptionBinding(Object bindingComponent, View root, RadioButton radioButton, SimpleTextView primaryText,
      SimpleTextView secondaryText) {
    super(bindingComponent, root, 0);
    this.radioButton = radioButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}

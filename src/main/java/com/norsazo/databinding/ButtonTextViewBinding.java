/*
 * Abstract holder for a layout's button and text view; a concrete subclass supplies both views and
 * the binding machinery.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonTextViewBinding extends ViewDataBinding {

  public final SimpleButton button;

  public final SimpleTextView textView;

  public ButtonTextViewBinding(View _root, SimpleButton button, SimpleTextView textView,
      Object _bindingComponent) {
    // Zero local fields, so no observable objects are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.textView = textView;
  }
}

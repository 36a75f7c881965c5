/*
 * Base binding holding an action button and a message text as public final fields; its constructor
 * takes the root first and the binding component last, and it observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SimpleButtonTextBinding extends ViewDataBinding {

  public final SimpleButton actionButton;

  public final SimpleTextView messageTextView;

  public SimpleButtonTextBinding(View _root, SimpleButton actionButton,
      SimpleTextView messageTextView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageTextView = messageTextView;
  }
}

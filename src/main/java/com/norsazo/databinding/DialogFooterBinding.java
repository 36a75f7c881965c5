/*
 * Abstract binding that exposes eight footer views: cancel, confirm and action buttons, two
 * ConstraintLayouts, two dividers and a message text. Each is final and assigned once from the
 * subclass's constructor arguments, so the caller must pass them in exactly this parameter order.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class DialogFooterBinding extends ViewDataBinding {

  public final SimpleButton cancelButton;

  public final SimpleButton confirmButton;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final View divider1;

  public final View divider2;

  public final SimpleButton actionButton;

  public final SimpleTextView messageText;

  public DialogFooterBinding(Object _bindingComponent, View _root, SimpleButton cancelButton,
      SimpleButton confirmButton, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      View divider1, View divider2, SimpleButton actionButton, SimpleTextView messageText) {
    // A count of zero means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}

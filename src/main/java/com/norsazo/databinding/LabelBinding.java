/*
 * Base binding for a label row that keeps a TextView, a plain View and the root LinearLayout as
 * public final fields, set once by the constructor with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

  public final TextView labelText;

  public final View listItem;

  public final LinearLayout rootLayout;

  public LabelBinding(Object _bindingComponent, View _root, TextView labelText, View listItem,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.listItem = listItem;
    this.rootLayout = rootLayout;
  }
}

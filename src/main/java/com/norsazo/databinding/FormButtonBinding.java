/*
 * Base binding holding a button, two edit texts, a label and a divider view. A static bind method
 * returns the binding for a view of the layout_add_notes_bottom_sheet layout. The constructor
 * passes 0 as the local field count, so no fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class FormButtonBinding extends ViewDataBinding {
  public final SimpleButton button;

  public final SimpleEditText firstEditText;

  public final SimpleEditText secondEditText;

  public final SimpleTextView label;

  public final View divider;

  public FormButtonBinding(Object _bindingComponent, View _root, SimpleButton button,
      SimpleEditText firstEditText, SimpleEditText secondEditText, SimpleTextView label,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.label = label;
    this.divider = divider;
  }

  /** Binds a view inflated from layout_add_notes_bottom_sheet; throws if the view belongs to another layout. */
  public static FormButtonBinding bind(View view) {
    // Uses the default DataBindingComponent, and the result is cast to FormButtonBinding, so the
    // binding for that layout has to be a subclass of this class.
    return (FormButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_add_notes_bottom_sheet);
  }
}

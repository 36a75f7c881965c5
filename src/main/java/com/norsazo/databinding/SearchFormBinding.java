/*
 * Base binding with two constructors that fill different sets of fields. The first sets the two
 * SimpleEditText fields and passes 0 as the local field count. The second sets the search field
 * and the placeholder view and passes 1. Both set container and includedView, and any field the
 * running constructor skips stays null.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SearchFormBinding extends ViewDataBinding {
  public final LinearLayout container;
  /**
   * Typed Object because it holds a SimpleTextView or a EmptyBaseBinding, depending on
   * which constructor ran, so callers must cast to the right one.
   */
  public final Object includedView;
  /**
   * Non-final so that a constructor can leave it unset; only the second constructor writes it.
   */
  public EditText searchEditText;
  public View placeholderView;
  /**
   * Only the first constructor writes this field and descriptionEditText.
   */
  public SimpleEditText titleEditText;
  public SimpleEditText descriptionEditText;

  public SearchFormBinding(Object _bindingComponent, View _root, SimpleEditText titleEditText,
      SimpleEditText descriptionEditText, LinearLayout container, SimpleTextView includedView) {
    super(_bindingComponent, _root, 0);
    this.titleEditText = titleEditText;
    this.descriptionEditText = descriptionEditText;
    this.container = container;
    this.includedView = includedView;
  }

  public SearchFormBinding(Object _bindingComponent, View _root, LinearLayout container,
      EditText searchEditText, View placeholderView, EmptyBaseBinding includedView) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.searchEditText = searchEditText;
    this.placeholderView = placeholderView;
    this.includedView = includedView;
  }
}

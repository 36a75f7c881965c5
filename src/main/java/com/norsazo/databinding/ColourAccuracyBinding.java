/*
 * Base binding for a block with a title and a description, both SimpleTextView, kept as public
 * final fields; the 0 given to ViewDataBinding means it observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColourAccuracyBinding extends ViewDataBinding {

  public final SimpleTextView colourAccuracyDescription;

  public final SimpleTextView colourAccuracyTitle;

  public ColourAccuracyBinding(Object _bindingComponent, View _root,
      SimpleTextView colourAccuracyDescription, SimpleTextView colourAccuracyTitle) {
    super(_bindingComponent, _root, 0);
    this.colourAccuracyDescription = colourAccuracyDescription;
    this.colourAccuracyTitle = colourAccuracyTitle;
  }
}

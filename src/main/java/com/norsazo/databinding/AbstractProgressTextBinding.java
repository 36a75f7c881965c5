/*
 * Base binding pairing a title text view with a progress bar, both final and set once by the
 * subclass constructor; it reserves no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractProgressTextBinding extends ViewDataBinding {
  public final SimpleTextView titleText;

  public final ProgressBar progressBar;

  public AbstractProgressTextBinding(Object _bindingComponent, View _root, SimpleTextView titleText,ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.progressBar = progressBar;
  }
}

/*
 * Holds two included bindings, a header and a footer, that subclasses supply through the
 * constructor. The constructor passes 2 as the local field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  public final NavDrawerBottomBinding includedHeader;

  public final PlaceholderBinding includedFooter;

  public ContentLayoutBinding(Object _bindingComponent, View _root,
      NavDrawerBottomBinding includedHeader, PlaceholderBinding includedFooter) {
    super(_bindingComponent, _root, 2);
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
  }
}

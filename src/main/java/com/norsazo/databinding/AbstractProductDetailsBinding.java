/*
 * Base binding for a product details screen, exposing details and hazard sections, a bottom
 * container, and two included bindings: a full-screen progress layout and a toolbar.
 * ProductDetailsPageBinding supplies all of these and also fills moreCollectionsButton itself.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductDetailsBinding extends ViewDataBinding {
  public final FrameProgressBinding fullScreenProgress;

  public final LinearLayout bottomContainer;

  public final LinearLayout detailsSection;

  public final LinearLayout hazardSection;

  public final BaseToolbarBinding toolbar;

  /** Revealed by the fragment when the product has colours in more than one collection. */
  public View moreCollectionsButton;

  /**
   * Two local field slots are reserved, so the subclass's full-rebind flag is 0x4 (1 << 2).
   * moreCollectionsButton is not a constructor argument, so it stays null until the subclass
   * assigns it after this returns.
   */
  public AbstractProductDetailsBinding(Object _bindingComponent, View _root, FrameProgressBinding fullScreenProgress,LinearLayout bottomContainer,LinearLayout detailsSection,LinearLayout hazardSection,BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, 2);
    this.fullScreenProgress = fullScreenProgress;
    this.bottomContainer = bottomContainer;
    this.detailsSection = detailsSection;
    this.hazardSection = hazardSection;
    this.toolbar = toolbar;
  }
}

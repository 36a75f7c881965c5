/*
 * Abstract binding for a profile screen. It holds two buttons, three RelativeLayouts, a
 * RecyclerView, two texts and two nested bindings, one for a progress header and one for a
 * toolbar. Concrete subclasses build the nested bindings and pass them in along with the views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ExpertProfileBinding extends ViewDataBinding {

  public final SimpleButton primaryButton;

  public final SimpleButton secondaryButton;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  public final FrameProgressBinding profileHeader;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final RecyclerView recyclerView;

  public final BaseToolbarBinding toolbar;

  public final SimpleTextView titleText;

  public final SimpleTextView subtitleText;

  public ExpertProfileBinding(Object _bindingComponent, View _root, SimpleButton primaryButton,
      SimpleButton secondaryButton, FrameProgressBinding profileHeader, RelativeLayout firstLayout,
      RelativeLayout secondLayout, RelativeLayout thirdLayout, RecyclerView recyclerView,
      BaseToolbarBinding toolbar, SimpleTextView titleText, SimpleTextView subtitleText) {
    // Two local field slots are reserved, unlike the zero its sibling bindings pass, so a subclass
    // can register observed objects in them.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.profileHeader = profileHeader;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

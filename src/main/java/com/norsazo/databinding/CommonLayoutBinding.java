/*
 * Abstract base that holds typed references to the views of a shared layout, plus two nested
 * bindings, a FrameProgressBinding and a BaseToolbarBinding, so callers can reach each view
 * directly. A concrete subclass locates the views and passes them in. The constructor only stores
 * what it is given, and every field is final, so the set of views is fixed once construction ends.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CommonLayoutBinding extends ViewDataBinding {
   public final SimpleTextView actionText;
   public final ImageView arrowImage;
   public final LinearLayout buttonLayout;
   public final TextView countText;
   public final SimpleTextView detailText;
   public final LinearLayout footerLayout;
   public final LinearLayout headerLayout;
   public final BaseToolbarBinding includedNavBar;
   public final FrameProgressBinding includedToolbar;
   public final ImageView iconImage;
   public final SimpleTextView labelText;
   public final LinearLayout contentLayout;
   public final SimpleTextView noteText;
   public final FrameLayout progressContainer;
   public final SimpleTextView statusText;
   public final SimpleTextView subtitleText;
   public final SimpleTextView titleText;
   public final SimpleTextView valueText;

   /**
    * Parameter order differs from field declaration order, so a subclass must pass arguments in
    * this constructor's order. Several arguments share the SimpleTextView type, so two of them
    * swapped by mistake would still compile and would silently bind the wrong views.
    */
   public CommonLayoutBinding(Object bindingComponent, View root, LinearLayout headerLayout, LinearLayout contentLayout, ImageView iconImage, SimpleTextView titleText, SimpleTextView subtitleText, FrameLayout progressContainer, SimpleTextView statusText, TextView countText, ImageView arrowImage, FrameProgressBinding includedToolbar, LinearLayout footerLayout, SimpleTextView actionText, LinearLayout buttonLayout, SimpleTextView detailText, SimpleTextView noteText, SimpleTextView labelText, SimpleTextView valueText, BaseToolbarBinding includedNavBar) {
      // The 2 is the local field count handed to ViewDataBinding, which sizes its table of
      // observed fields for this binding from it.
      super(bindingComponent, root, 2);
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.progressContainer = progressContainer;
      this.statusText = statusText;
      this.countText = countText;
      this.arrowImage = arrowImage;
      this.includedToolbar = includedToolbar;
      this.footerLayout = footerLayout;
      this.actionText = actionText;
      this.buttonLayout = buttonLayout;
      this.detailText = detailText;
      this.noteText = noteText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.includedNavBar = includedNavBar;
   }
}

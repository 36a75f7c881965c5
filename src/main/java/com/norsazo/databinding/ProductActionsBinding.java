/*
 * Base binding for a product actions screen rooted in a RelativeLayout. It holds the near-me,
 * go-paint and punch-colour buttons in their plain and alternate forms, plus the LinearLayouts
 * that group them, two scroll containers, three expanded text views, dividers and an included
 * toolbar binding. Every view is a public final field assigned once in the constructor, in
 * parameter order. Nothing here reads or changes the views after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ProductActionsBinding extends ViewDataBinding {

  public final MaterialButton alterntiveNearMeBtn;

  /**
   * Two of the six buttons, this one and alternativeGoPaintAnotherBtn, are SimpleButton while the
   * other four are MaterialButton, so code that casts or styles them must check the type.
   */
  public final SimpleButton alterntiveNearMeEmptyPlaceBtn;

  public final MaterialButton alternativeGoPaintBtn;

  public final SimpleButton alternativeGoPaintAnotherBtn;

  public final MaterialButton alternativeNearMeAnotherBtn;

  public final MaterialButton alternativePunchColourBtn;

  public final ScrollView bottomContainer;

  public final LinearLayout bottomLl;

  public final FrameLayout flContainer;

  public final LinearLayout llMiddlePart;

  public final LinearLayout llNearMe;

  public final LinearLayout llPaintBrush;

  public final LinearLayout llPunchColour;

  public final View middleDivider;

  public final ScrollView middleScroller;

  public final RelativeLayout relativeRoot;

  /**
   * The included toolbar is kept as its own binding rather than as a view, so its views are
   * reached through that binding.
   */
  public final BaseToolbarBinding toolbarInclude;

  public final SimpleTextView tvGoPaintExpanded;

  public final SimpleTextView tvGoPaintExpanded1;

  public final SimpleTextView tvGoPaintExpanded2;

  public final View viewHorizontalDivider;

  public final View viewHorizontalDivider2;

  public ProductActionsBinding(Object _bindingComponent, View _root,
      MaterialButton alterntiveNearMeBtn, SimpleButton alterntiveNearMeEmptyPlaceBtn,
      MaterialButton alternativeGoPaintBtn, SimpleButton alternativeGoPaintAnotherBtn,
      MaterialButton alternativeNearMeAnotherBtn, MaterialButton alternativePunchColourBtn,
      ScrollView bottomContainer, LinearLayout bottomLl, FrameLayout flContainer,
      LinearLayout llMiddlePart, LinearLayout llNearMe, LinearLayout llPaintBrush,
      LinearLayout llPunchColour, View middleDivider, ScrollView middleScroller,
      RelativeLayout relativeRoot, BaseToolbarBinding toolbarInclude, SimpleTextView tvGoPaintExpanded,
      SimpleTextView tvGoPaintExpanded1, SimpleTextView tvGoPaintExpanded2, View viewHorizontalDivider,
      View viewHorizontalDivider2) {
    // Like the other bases here that hold a toolbar binding, it passes 1 as the local field count.
    super(_bindingComponent, _root, 1);
    this.alterntiveNearMeBtn = alterntiveNearMeBtn;
    this.alterntiveNearMeEmptyPlaceBtn = alterntiveNearMeEmptyPlaceBtn;
    this.alternativeGoPaintBtn = alternativeGoPaintBtn;
    this.alternativeGoPaintAnotherBtn = alternativeGoPaintAnotherBtn;
    this.alternativeNearMeAnotherBtn = alternativeNearMeAnotherBtn;
    this.alternativePunchColourBtn = alternativePunchColourBtn;
    this.bottomContainer = bottomContainer;
    this.bottomLl = bottomLl;
    this.flContainer = flContainer;
    this.llMiddlePart = llMiddlePart;
    this.llNearMe = llNearMe;
    this.llPaintBrush = llPaintBrush;
    this.llPunchColour = llPunchColour;
    this.middleDivider = middleDivider;
    this.middleScroller = middleScroller;
    this.relativeRoot = relativeRoot;
    this.toolbarInclude = toolbarInclude;
    this.tvGoPaintExpanded = tvGoPaintExpanded;
    this.tvGoPaintExpanded1 = tvGoPaintExpanded1;
    this.tvGoPaintExpanded2 = tvGoPaintExpanded2;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
  }
}

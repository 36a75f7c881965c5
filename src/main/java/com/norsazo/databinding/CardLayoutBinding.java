/*
 * Abstract base that holds a card container and optional surrounding views, with three
 * constructors for layouts that supply different subsets of them. Any field a constructor does not
 * take stays null, so callers must check leftView, rightView, topView, bottomView, headerView and
 * footerView before using them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final ViewGroup cardView;

  public View leftView;

  public View rightView;

  public View topView;

  public View bottomView;

  public View headerView;

  public View footerView;

  public CardLayoutBinding(Object bindingComponent, View root, View leftView, View rightView, View topView,
      View bottomView, CardView cardView, View footerView, View headerView) {
    super(bindingComponent, root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
    this.topView = topView;
    this.bottomView = bottomView;
    this.cardView = cardView;
    this.footerView = footerView;
    this.headerView = headerView;
  }

  /**
   * Sets no topView, headerView or footerView, and here cardView is a LinearLayout.
   */
  public CardLayoutBinding(Object bindingComponent, View root, View leftView, View rightView,
      TextView bottomView, LinearLayout cardView) {
    super(bindingComponent, root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
    this.bottomView = bottomView;
    this.cardView = cardView;
  }

  /**
   * Only cardView is set, so all six side views stay null.
   */
  public CardLayoutBinding(Object bindingComponent, View root, LinearLayout cardView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
  }
}

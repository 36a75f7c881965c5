/*
 * Single-callback contract for a press, building on BasePressFragment.
 */
package com.norsazo.framework.base;

public interface ClickListener extends BasePressFragment {

  public void onPress();
}

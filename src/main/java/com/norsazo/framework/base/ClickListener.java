package com.norsazo.framework.base;

/**
 * Single-method callback invoked on a press.
 */
public interface ClickListener {

  public void onPress();
}

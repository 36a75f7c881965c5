package com.norsazo.framework.base;

/**
 * Marks a screen that covers the whole tab: it slides up when shown and hides the cart badge.
 */
public interface FullScreenFragment {

}

package com.norsazo.framework.base;

/**
 * Marks a screen that slides up over its tab; replacing it plays no second slide-in.
 */
public interface BaseSlideUpFragment {

}

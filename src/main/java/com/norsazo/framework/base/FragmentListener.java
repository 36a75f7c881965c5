package com.norsazo.framework.base;

/**
 * Marks a screen that listens to its child screens.
 */
public interface FragmentListener {

}

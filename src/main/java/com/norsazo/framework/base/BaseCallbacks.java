package com.norsazo.framework.base;

/**
 * Marks a screen that handles the base screen callbacks itself.
 */
public interface BaseCallbacks {

}

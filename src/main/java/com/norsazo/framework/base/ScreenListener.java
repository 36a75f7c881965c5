package com.norsazo.framework.base;

/**
 * Marks a screen that listens to the screens it opens.
 */
public interface ScreenListener {

}

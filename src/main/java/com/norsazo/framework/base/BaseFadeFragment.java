package com.norsazo.framework.base;

/**
 * Marks a screen that the main activity brings in with a fade rather than a slide.
 */
public interface BaseFadeFragment {

}

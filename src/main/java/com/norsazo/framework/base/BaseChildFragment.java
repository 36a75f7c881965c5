package com.norsazo.framework.base;

/**
 * Marks a screen shown as a child of a tab: opening another screen over it closes the drawer instead of hiding the close button.
 */
public interface BaseChildFragment {

}

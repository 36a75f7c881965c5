package com.norsazo.framework.base;

/**
 * Marks a screen shown over the tab content: the cart badge is hidden while it shows.
 */
public interface OverlayFragment {

}

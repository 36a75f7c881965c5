package com.norsazo.framework.base;

/**
 * Marks a full-screen start screen: cart, navigation items, drawer and close button are hidden while it shows.
 */
public interface RootScreen {

}

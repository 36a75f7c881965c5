package com.norsazo.views;

/**
 * Takes a screen's back action (c) and, as the disclaimer sheet's callback, its "don't show again"
 * box.
 */
public interface BackActionListener extends DisclaimerHelper {
    void c();
}

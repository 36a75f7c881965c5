package com.norsazo.framework.base;

/**
 * A screen that handles the back press itself: the main activity calls onPress instead of
 * popping it.
 */
public interface BasePressFragment {

    void onPress();
}

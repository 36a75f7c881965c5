package com.norsazo.views;

/**
 * The owner of a disclaimer sheet: told when its "don't show again" box is ticked or unticked.
 */
public interface DisclaimerHelper {
    void onCheckboxChangeEvent(boolean checked);
}

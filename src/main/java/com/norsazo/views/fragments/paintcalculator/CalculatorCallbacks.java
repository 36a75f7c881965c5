package com.norsazo.views.fragments.paintcalculator;

/**
 * Told the keys of the paint calculator's keypad.
 */
public interface CalculatorCallbacks {
    void emitSelection(String selection);
}

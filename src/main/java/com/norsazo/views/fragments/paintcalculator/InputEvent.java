package com.norsazo.views.fragments.paintcalculator;

/**
 * A keypad key pressed in the paint calculator: the key (a digit, the separator or "calculate")
 * and the tab it was pressed on ("Total Area" or "Height & Width").
 */
public final class InputEvent {
    public String value;
    public String tabName;
}

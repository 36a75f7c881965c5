package com.norsazo.views.fragments.paintcalculator;

/**
 * The calculator screen a keypad key belongs to.
 */
public final class PaintCalculatorHost {

    public final CalculatorCallbacks fragment;

    public PaintCalculatorHost(CalculatorCallbacks fragment) {
        this.fragment = fragment;
    }
}

/*
 * Supplies twelve TextView keys to a list view: the digits, the separator text and calculate. keys
 * holds the values sent on and labels holds the text shown. The two differ only at index 11, where
 * the value stays the literal "calculate" while the label is the text returned for
 * paintcalculator_calculate.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.clicks.ClickRouter;

import com.google.android.gms.internal.measurement.z0;

/**
 * The paint calculator's keypad: 1-9, the measurement separator, 0 and "calculate", three keys a
 * row. A key goes to the calculator; "calculate" through its host.
 */
public final class PaintCalculatorAdapter extends BaseAdapter {

    public static final int COLUMNS = 3;

    public final CalculatorCallbacks callbacks;
    public final String[] keys;
    public final String[] labels;
    public final int keyHeight;

    public PaintCalculatorAdapter(Context context, CalculatorCallbacks callbacks, int keyHeight) {
        this.callbacks = callbacks;
        this.keyHeight = keyHeight;
        String separator = z0.c(context, "paintcalculator_measurementseparator");
        // Index 9 holds the separator text and index 11 the literal "calculate", which getView
        // checks to choose the click route.
        keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", separator, "0", "calculate"};
        // The array is cloned so that relabeling index 11 leaves the value in keys untouched.
        labels = keys.clone();
        labels[11] = z0.c(context, "paintcalculator_calculate");
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int position) {
        return keys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; its size, text and listener are all reset below for the
        // new position.
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight));
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setText(labels[position]);
        String value = keys[position];
        // Only the calculate key goes through ClickRouter with a PaintCalculatorHost; every other
        // key emits its own value straight to callbacks.
        if ("calculate".equals(value)) {
            key.setOnClickListener(new ClickRouter(new PaintCalculatorHost(callbacks), 18));
        } else {
            key.setOnClickListener(v -> callbacks.emitSelection(value));
        }
        return key;
    }
}

/*
 * An edit text whose text and hint can be given in XML as text ids. The constructor reads index 1
 * of the SimpleTextView styleable for the text and index 0 for the hint, then sets each from
 * z0.c's result for its id.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.measurement.z0;

public class SimpleEditText extends AppCompatEditText {

    public SimpleEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, com.norsazo.es.procolor.R.styleable.SimpleTextView);
        // Text is applied before the hint. Either attribute may be absent on its own, and only a
        // missing one is skipped.
        String id = a.getString(1);
        if (id != null) {
            setTextByTextId(id);
        }

        // Index 0 of the same styled attributes holds the hint id.
        String hintId = a.getString(0);
        if (hintId != null) {
            setHintByTextId(hintId);
        }
    }

    /**
     * A null id leaves the current hint in place.
     */
    public void setHintByTextId(String id) {
        if (id != null) {
            this.setHint(z0.c(getContext(), id));
        }
    }

    public void setTextByTextId(String id) {
        if (id != null) {
            this.setText(z0.c(getContext(), id));
        }
    }
}

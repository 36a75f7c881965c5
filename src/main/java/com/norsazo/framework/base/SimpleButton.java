/*
 * A button whose text can be given in XML as a text id. The constructor reads index 1 of the
 * SimpleTextView styleable and passes it to setTextByTextId, which sets the text to z0.c's result
 * for that id.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.z0;

public class SimpleButton extends AppCompatButton {

    public SimpleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, com.norsazo.es.procolor.R.styleable.SimpleTextView);
        // A missing attribute gives null, which leaves the text from the layout unchanged.
        String id = a.getString(1);
        if (id != null) {
            setTextByTextId(id);
        }
    }

    /**
     * A null id is ignored, so callers may pass a value they have not checked.
     */
    public void setTextByTextId(String id) {
        if (id != null) {
            this.setText(z0.c(getContext(), id));
        }
    }
}

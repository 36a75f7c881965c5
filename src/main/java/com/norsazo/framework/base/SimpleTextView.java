/*
 * A text view whose text can be given in XML as a text id. The constructor reads index 1 of the
 * SimpleTextView styleable and sets the text to z0.c's result for that id.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.measurement.z0;

public class SimpleTextView extends AppCompatTextView {

    public SimpleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, com.norsazo.es.procolor.R.styleable.SimpleTextView);
        // When the attribute is absent this is null, and the text set by the layout stays as it
        // is.
        String id = a.getString(1);
        if (id != null) {
            setTextByTextId(id);
        }
    }

    /**
     * A null id is ignored, so the existing text is kept.
     */
    public void setTextByTextId(String id) {
        if (id != null) {
            this.setText(z0.c(getContext(), id));
        }
    }
}

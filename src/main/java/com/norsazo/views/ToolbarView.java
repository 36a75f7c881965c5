package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toolbar's cart counter: counterText shows the number of lines in the cart.
 */
public final class ToolbarView extends FrameLayout {

    public final TextView counterText;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        counterText = new TextView(context);
        addView(counterText);
    }
}

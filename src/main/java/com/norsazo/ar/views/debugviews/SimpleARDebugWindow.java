package com.norsazo.ar.views.debugviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.clicks.ViewClickListener;

/**
 * A small window over the AR picture with lines of debugging information (a line per value). A
 * tap folds it to its title and unfolds it again.
 */
public final class SimpleARDebugWindow extends LinearLayout {

    public final TextView titleText;
    public final TextView linesText;
    public boolean folded;

    public SimpleARDebugWindow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        titleText = new TextView(context);
        titleText.setTextColor(0xFFFFFFFF);
        titleText.setText("AR");
        linesText = new TextView(context);
        linesText.setTextColor(0xFFFFFFFF);
        addView(titleText);
        addView(linesText);
        setOnClickListener(new ViewClickListener(this, 7));
    }

    /** Shows these lines, one value each. */
    public void setLines(CharSequence... lines) {
        linesText.setText(android.text.TextUtils.join("\n", lines));
    }

    public static void onViewClicked(SimpleARDebugWindow window, View view) {
        window.folded = !window.folded;
        window.linesText.setVisibility(window.folded ? GONE : VISIBLE);
    }
}

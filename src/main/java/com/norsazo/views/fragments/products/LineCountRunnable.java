/*
 * Checks a text view's line count after layout and, when the text runs past five lines, asks the
 * fragment to add a show-more span with a limit of 5.
 */
package com.norsazo.views.fragments.products;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineCountRunnable implements Runnable {
    public final ProductDetailsFragment fragment;
    public final AppCompatTextView view;
    public final String text;

    public LineCountRunnable(final ProductDetailsFragment fragment, final AppCompatTextView view, final String text) {
        this.fragment = fragment;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        // getLineCount returns 0 before the view has a layout, so this must run after measuring,
        // for example when posted to the view.
        if (this.view.getLineCount() > 5) {
            this.fragment.addShowMoreSpan(this.view, 5, this.text, true);
        }
    }
}

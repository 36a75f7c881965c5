/*
 * Clickable show-more or show-less link inside a product text. A click restores the view's text
 * from its tag and asks the fragment to add the span again in the opposite state. When drawn, the
 * link is dark blue, semibold and not underlined.
 */
package com.norsazo.views.fragments.products;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norsazo.es.procolor.R;

public final class ExpandableSpan extends ClickableSpan {
    public final ProductDetailsFragment fragment;
    public final TextView view;
    public final boolean expanded;
    public final String shortText;
    public final String fullText;

    public ExpandableSpan(final ProductDetailsFragment fragment, final TextView view, final boolean expanded, final String shortText, final String fullText) {
        this.fragment = fragment;
        this.view = view;
        this.expanded = expanded;
        this.shortText = shortText;
        this.fullText = fullText;
    }

    @Override
    public final void onClick(final View view) {
        // Setting the same layout params again requests a new layout, so the view is measured
        // afresh for the changed text.
        this.view.setLayoutParams(this.view.getLayoutParams());
        // The tag must hold the text to restore. A missing tag throws NullPointerException here.
        this.view.setText(this.view.getTag().toString(), TextView.BufferType.SPANNABLE);
        this.view.invalidate();
        // An expanded link collapses, passing -1 with shortText. A collapsed link expands, passing
        // 5 with fullText, the same limit LineCountRunnable uses.
        if (this.expanded) {
            this.fragment.addShowMoreSpan(this.view, -1, this.shortText, false);
        }
        else {
            this.fragment.addShowMoreSpan(this.view, 5, this.fullText, true);
        }
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.akzo_dark_blue));
        textPaint.setTypeface(ResourcesCompat.getFont(this.fragment.getContext(), R.font.opensanssemibold));
        textPaint.setUnderlineText(false);
    }
}

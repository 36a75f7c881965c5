/*
 * Handles one of two callbacks picked by type. Type 0 takes the value as a Throwable and calls
 * showAddToCartError. Every other type makes the toolbar progress bar visible. The mapping is the
 * reverse of LoadingErrorConsumer's.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ErrorLoadingConsumer implements Consumer {

    public final int type;
    public final PaintCalculatorFragment2 fragment;

    public ErrorLoadingConsumer(final PaintCalculatorFragment2 fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            // The default branch appears first but still ends in break, so it never falls into
            // case 0.
            default: {
                final PaintCalculatorFragment2 paintCalculatorFragment2 = this.fragment;
                paintCalculatorFragment2.binding.includedToolbar.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 0: {
                final PaintCalculatorFragment2 f = this.fragment;
                // The value is cast to Throwable, so type 0 may only be used where errors are
                // delivered.
                final Throwable t = (Throwable)o;
                f.showAddToCartError(t);
            }
        }
    }
}

/*
 * Handles one of two callbacks picked by type. Type 0 shows PaintCalculatorFragment2's toolbar
 * progress bar, ignoring the value, which fits doOnSubscribe in CartStateObserver, where it
 * receives the Disposable. Every other type takes the value as a Throwable and calls
 * showAddToCartError.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class LoadingErrorConsumer implements Consumer {

    public final int type;
    public final PaintCalculatorFragment2 fragment;

    public LoadingErrorConsumer(final PaintCalculatorFragment2 fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                final PaintCalculatorFragment2 paintCalculatorFragment2 = this.fragment;
                paintCalculatorFragment2.binding.includedToolbar.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                final PaintCalculatorFragment2 paintCalculatorFragment3 = this.fragment;
                // Any value other than a Throwable would fail this cast.
                final Throwable error = (Throwable) o;
                paintCalculatorFragment3.showAddToCartError(error);
            }
        }
    }
}

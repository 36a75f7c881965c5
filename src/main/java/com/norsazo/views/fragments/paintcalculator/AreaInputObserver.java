/*
 * Turns keypad events on the "Total Area" tab into edits of one holder's title text and emits a
 * finished area value. A "calculate" event sends the trimmed text on inputSubject and clears the
 * display, but only when the text is non-blank and v0.F on it returns more than 0.0. Otherwise it
 * opens a SuggestionBottomSheet2 through the holder's activity. Any other event is a key press
 * that is appended to the text under a length and separator rule. Events for other tabs are
 * ignored.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.view.View;

import com.norsazo.views.SuggestionBottomSheet2;
import com.google.android.gms.internal.measurement.v0;
import com.google.android.gms.internal.measurement.z0;

import app.util.text.HtmlUtils;

public final class AreaInputObserver extends io.reactivex.observers.DisposableObserver {

    public final ResultViewHolder holder;
    public final View view;
    public final io.reactivex.subjects.PublishSubject inputSubject;

    public AreaInputObserver(ResultViewHolder holder, View view, io.reactivex.subjects.PublishSubject inputSubject) {
        this.holder = holder;
        this.view = view;
        this.inputSubject = inputSubject;
    }

    @Override
    public final void onNext(Object obj) {
        InputEvent event = (InputEvent) obj;
        // The tab name is compared case-insensitively with the literal that
        // PaintCalculatorFragment.emitSelection sends for every page except page 1.
        if (event.tabName.equalsIgnoreCase("Total Area")) {
            if (event.value.equalsIgnoreCase("calculate")) {
                CharSequence display = holder.binding.titleText.getText();
                // Whitespace-only text counts as empty, so it falls through to the suggestion
                // sheet.
                if (display != null && !display.toString().trim().isEmpty()) {
                    String entered = display.toString().trim();
                    if (v0.F(view.getContext(), entered) > 0.0) {
                        String result = holder.binding.titleText.getText().toString().trim();
                        // The value is sent before the display is cleared, and the return skips
                        // the suggestion sheet.
                        inputSubject.onNext(result);
                        holder.binding.titleText.setText("");
                        return;
                    }
                }
                String message = z0.c(view.getContext(), "paintcalculator_tooltip_areadescription");
                SuggestionBottomSheet2.newInstance(message).show(holder.activity.getSupportFragmentManager(), null);
            } else {
                String value;
                String result = holder.binding.titleText.getText().toString().trim();
                // An empty display or a lone "0" is replaced by the pressed key instead of being
                // appended to, so "0" followed by "5" gives "5".
                if (!result.isEmpty() && !result.equalsIgnoreCase("0")) {
                    Context context = view.getContext();
                    String separator = z0.c(context, "paintcalculator_measurementseparator");
                    boolean shouldAppend;
                    if (result.contains(separator)) {
                        // Taking the text after lastIndexOf plus one assumes a one-character
                        // separator.
                        String afterSeparator = result.substring(result.lastIndexOf(separator) + 1);
                        // With a separator already present, a key is added only if it is not a
                        // second separator and no digit follows the separator yet; for a separator
                        // s, "12s" plus "5" gives "12s5", and then "6" is dropped.
                        shouldAppend = !event.value.equalsIgnoreCase(separator) && afterSeparator.length() < 1;
                    } else {
                        // Without a separator, a key is added while the text is shorter than 4
                        // characters, and a separator is always added; "1234" plus "5" stays
                        // "1234", while "1234" plus s gives "1234s".
                        shouldAppend = event.value.equalsIgnoreCase(separator) || result.length() < 4;
                    }
                    if (shouldAppend) {
                        value = HtmlUtils.newBuilder(result).append(event.value).toString();
                    } else {
                        value = result;
                    }
                } else {
                    value = event.value;
                }
                holder.binding.titleText.setText(value);
            }
        }

    }

    /**
     * Errors and completion of the event stream do nothing.
     */
    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}

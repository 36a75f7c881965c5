package androidx.room;

import com.norsazo.views.fragments.paintcalculator.PaintCalculatorAdapter;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;

/**
 * Runs once a screen's container is laid out; kind 3: the paint calculator's keypad gets keys a
 * quarter of the container high (56dp when the container has no height).
 */
public final class y implements Runnable {

    public final Object target;
    public final int kind;

    public y(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PaintCalculatorFragment fragment = (PaintCalculatorFragment) target;
        if (fragment.binding == null || fragment.getContext() == null) {
            return;
        }
        int rows = PaintCalculatorAdapter.COLUMNS + 1;
        int keyHeight = fragment.binding.frameContainer.getHeight() / rows;
        if (keyHeight <= 0) {
            // An unsized container: keys of 56dp.
            keyHeight = Math.round(56 * fragment.getResources().getDisplayMetrics().density);
        }
        fragment.binding.gridView.setNumColumns(PaintCalculatorAdapter.COLUMNS);
        fragment.binding.gridView.setAdapter(new PaintCalculatorAdapter(fragment.getContext(), fragment, keyHeight));
    }
}

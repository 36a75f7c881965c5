/*
 * Run casts target by kind, so target must be the fragment type its kind expects: a
 * ColourHomeFragment for kind 5 and a ColourScannerPlusFragment for any other kind.
 */
package androidx.activity;

import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

/** Delayed first-visit steps: 5 the colour home's how-to video, else the scanner's accuracy note. */
public final class g implements Runnable {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ColourHomeFragment fragment = (ColourHomeFragment) target;
            // The step runs after a delay, when the fragment may already be detached; isAdded
            // skips the step then.
            if (fragment.isAdded()) {
                fragment.showHowToVideoIfNeeded();
            }
        } else {
            ColourScannerPlusFragment fragment = (ColourScannerPlusFragment) target;
            if (fragment.isAdded()) {
                fragment.showColourAccuracyDialog(true);
            }
        }
    }
}

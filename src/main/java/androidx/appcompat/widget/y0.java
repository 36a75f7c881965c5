package androidx.appcompat.widget;

import com.norsazo.views.fragments.colours.ColourHomeFragment;

/** First visit of the colour home: the colour finder guide. */
public final class y0 implements Runnable {
    public final ColourHomeFragment fragment;
    public final int kind;

    public y0(ColourHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.showColourFinderGuide("");
        }
    }
}

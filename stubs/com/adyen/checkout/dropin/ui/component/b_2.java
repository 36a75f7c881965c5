// Stand-in for an Adyen drop-in animation listener as the moved drop-in code names it: when the outgoing view's
// animation ends, takes that view (if any) out of its container.
package com.adyen.checkout.dropin.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class b_2 implements Animation.AnimationListener {
    private final View outgoing;
    private final ViewGroup container;

    public b_2(View outgoing, ViewGroup container) {
        this.outgoing = outgoing;
        this.container = container;
    }

    @Override public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationEnd(Animation animation) {
        if (outgoing != null) container.removeView(outgoing);
    }

    @Override public void onAnimationRepeat(Animation animation) {}
}

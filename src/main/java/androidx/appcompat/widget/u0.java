package androidx.appcompat.widget;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;

/** Back from the cart: the toolbar's cart entry is brought up to date. */
public final class u0 implements Runnable {
    public final ColourHomeFragment fragment;
    public final int kind;

    public u0(ColourHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).updateCartVisibility();
        }
    }
}

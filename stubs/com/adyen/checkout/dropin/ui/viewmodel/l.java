// Stand-in for the Adyen drop-in's payment view model as the moved drop-in code names it: g its log tag, a whether a
// payment is under way, e the component's latest state (c ready or not), f the input error if any, c the fragment
// state (m) the screen follows; m() the pay button: picks the state from those and sets it.
package com.adyen.checkout.dropin.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

public final class l {
    public static final String g = "CO.PaymentViewModel";

    /** The fragment state: d() reads it, k(state) sets it. */
    public static final class StateData extends MutableLiveData<m> {
        public m d() { return getValue(); }

        public void k(m state) { setValue(state); }
    }

    /** A component's state: c whether it is ready to pay with. */
    public static final class ComponentState {
        public final boolean c;

        public ComponentState(boolean ready) { c = ready; }
    }

    public boolean a;
    public ComponentState e;
    public String f;
    public final StateData c = new StateData();

    public void m() {
        m state;
        if (a) state = m.e.a;
        else if (f != null) state = new m.c_2(f);
        else if (e != null && e.c) state = new m.d_2(e);
        else state = m.a_2.a;
        Log.d(g, "payButtonClicked - setting fragment state " + state);
        c.k(state);
    }
}

// Stand-in for the Adyen drop-in's payment fragment states as the moved drop-in code names them: e.a a payment is
// under way, c_2(error) the input has an error, d_2(state) the component is ready to pay with, a_2.a not ready yet.
package com.adyen.checkout.dropin.ui.viewmodel;

public abstract class m {
    private m() {}

    public static final class e extends m {
        public static final e a = new e();

        private e() {}

        @Override public String toString() { return "AwaitingPayment"; }
    }

    public static final class c_2 extends m {
        public final String a;

        public c_2(String error) { a = error; }

        @Override public String toString() { return "InvalidInput(" + a + ")"; }
    }

    public static final class d_2 extends m {
        public final l.ComponentState a;

        public d_2(l.ComponentState state) { a = state; }

        @Override public String toString() { return "ReadyToPay(" + a.c + ")"; }
    }

    public static final class a_2 extends m {
        public static final a_2 a = new a_2();

        private a_2() {}

        @Override public String toString() { return "NotReady"; }
    }
}

// Stand-in for a group of Firebase In-App Messaging's stream functions as the moved code names it (merged lambdas),
// kind picks the function: 12 gives the captured campaign whatever it is applied to.
// Kind 6 is the app's own paint calculator tab titles (the captured PaintCalculatorFragment's tabTitles by position).
package com.adyen.checkout.bacs;

public final class j implements io.reactivex.functions.Function<Object, Object>,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    private final Object captured;
    private final int kind;

    public j(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 12) throw new IllegalArgumentException("No function of kind " + kind);
        return captured;
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(((com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment) captured).tabTitles[position]);
    }
}

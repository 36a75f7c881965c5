// Stand-in for a group of Firebase In-App Messaging's stream functions as the moved code names it (merged lambdas),
// kind picks the function: 12 gives the captured campaign whatever it is applied to.
package com.adyen.checkout.bacs;

public final class j implements io.reactivex.functions.Function<Object, Object> {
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
}

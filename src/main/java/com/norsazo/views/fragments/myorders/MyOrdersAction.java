package com.norsazo.views.fragments.myorders;

import com.google.firebase.inappmessaging.internal.f_2;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.e;

import io.reactivex.functions.Action;

/**
 * Runs once a step has completed. Kind 1: the in-app messaging campaigns just stored become the
 * cache's current response, so later reads don't go back to storage.
 */
public final class MyOrdersAction implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public MyOrdersAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((f_2) target).d = (e) value;
        }
    }
}

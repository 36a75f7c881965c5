// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: an action run after the impressions were written; kind 1 caches the written list in the storage.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class n implements Action {
    private final int kind;
    private final Object target;
    private final Object value;

    public n(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        ((w) target).b = Maybe.just((b_2) value);
    }
}

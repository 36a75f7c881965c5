// Stand-in for a group of the Facebook SDK's app-event tasks as the moved library code names it, kind picks the
// task: 2 loads the on-device models (handed on to the served ModelManager).
package com.facebook.appevents;

import com.facebook.appevents.ml.ModelManager;

public final class b_2 implements Runnable {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) throw new IllegalArgumentException("No app-event task of kind " + kind);
        ModelManager.enable();
    }
}

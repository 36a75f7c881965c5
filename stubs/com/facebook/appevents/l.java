// Stand-in for a group of the Facebook SDK's app-event tasks as the moved library code names it, kind picks the
// task: 1 loads the automatic advanced matching rules (handed on to the served MetadataIndexer).
package com.facebook.appevents;

import com.facebook.appevents.aam.MetadataIndexer;

public final class l implements Runnable {
    private final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalArgumentException("No app-event task of kind " + kind);
        MetadataIndexer.enable();
    }
}

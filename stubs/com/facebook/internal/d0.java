// Stand-in for a group of the Facebook SDK's report file filters as the moved library code names it, kind picks the
// report: 2 the error reports (instrument.errorreport.a_2 names them).
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class d0 implements FilenameFilter {
    private final int kind;

    public d0(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind != 2) throw new IllegalArgumentException("No report files of kind " + kind);
        return name.startsWith(com.facebook.internal.instrument.errorreport.a_2.PREFIX) && name.endsWith(".json");
    }
}

// Stand-in for a group of the Facebook SDK's comparators as the moved library code names it (merged lambdas), kind
// picks the order: 2 error reports (instrument.errorreport.a_2), newest first.
package androidx.core.provider;

import com.facebook.internal.instrument.errorreport.a_2;

import java.util.Comparator;

public final class d_2 implements Comparator<a_2> {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(a_2 first, a_2 second) {
        if (kind != 2) throw new IllegalArgumentException("No comparator of kind " + kind);
        if (first.c == null) return second.c == null ? 0 : 1;
        if (second.c == null) return -1;
        return second.c.compareTo(first.c);
    }
}

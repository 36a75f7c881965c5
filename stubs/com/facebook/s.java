// Stand-in for the Facebook SDK's request callback types as the moved library code names them (no public
// names for these): a_2 a request callback, b_2 one that is run back with no argument (a()).
package com.facebook;

public final class s {
    private s() {
    }

    public interface a_2 {
    }

    public interface b_2 extends a_2 {
        void a();
    }
}

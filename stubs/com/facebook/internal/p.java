// Stand-in for a Facebook SDK internal as the moved library code names it: b_2 a callback of a settings fetch, a()
// run when it ends.
package com.facebook.internal;

public final class p {
    private p() {}

    public interface b_2 {
        void a();
    }
}

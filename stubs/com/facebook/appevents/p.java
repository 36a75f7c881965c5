// Stand-in for the Facebook SDK's flush reason as the moved library code names it (the served FlushReason is internal
// to facebook-core): a the reason it stands for.
package com.facebook.appevents;

public final class p {
    public final FlushReason a;

    public p(FlushReason a) {
        this.a = a;
    }
}

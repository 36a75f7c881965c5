// Stand-in for the Facebook SDK's restrictive data filter as the moved library code names it (its state is private
// in facebook-core): a the instance, b whether filtering is on, b() loads the filter rules (handed on to the served
// RestrictiveDataManager).
package com.facebook.appevents.restrictivedatafilter;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static volatile boolean b;

    private a_2() {}

    public void b() {
        RestrictiveDataManager.enable();
    }
}

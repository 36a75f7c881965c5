// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the analytics events manager): c the handle that receives the contextual trigger names.
package com.google.firebase.inappmessaging.internal;

public class b_2 {
    public final i0.a_2 c;

    public b_2(i0.a_2 handle) {
        c = handle;
    }
}

// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the security provider installer client): a the context it installs for.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;

public class g0 {
    public final Context a;

    public g0(Context context) {
        a = context;
    }
}

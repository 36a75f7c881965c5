// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the module holding the programmatic triggers a).
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.e0;

public class t {
    public final e0 a;

    public t(e0 triggers) {
        a = triggers;
    }
}

// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the test device helper): a the settings, b a test device, c a fresh install, d responses counted.
package com.google.firebase.inappmessaging.internal;

public class q0 {
    public final SharedPreferencesUtils a;
    public boolean b;
    public boolean c;
    public int d;

    public q0(SharedPreferencesUtils settings) {
        a = settings;
        b = settings.a("test_device", false);
        c = settings.a("fresh_install", true);
    }
}

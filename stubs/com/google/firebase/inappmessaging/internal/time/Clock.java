// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: the clock (a() now in ms).
package com.google.firebase.inappmessaging.internal.time;

public class Clock {
    public long a() {
        return System.currentTimeMillis();
    }
}

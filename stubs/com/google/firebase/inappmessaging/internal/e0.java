// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the programmatic contextual triggers): a the listener that receives them.
package com.google.firebase.inappmessaging.internal;

public class e0 {
    public interface a_2 {
    }

    public a_2 a;
}

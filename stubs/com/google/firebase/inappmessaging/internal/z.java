// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: the action that closes the campaign cache write (logs it).
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import io.reactivex.functions.Action;

public final class z implements Action {
    @Override
    public void run() {
        Log.d("FIAM.Headless", "Wrote to cache");
    }
}

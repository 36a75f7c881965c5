// Stand-in for Firebase In-App Messaging's display (not served) under the name the moved library code
// uses: j the message being shown, k its callbacks, b(activity) shows it in that activity.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.inappmessaging.o;

public class a_2 {
    public h_2 j;
    public o k;

    public void b(Activity activity) {
        if (j == null) return;
        Log.d("FIAM.Display", "Showing campaign " + j.b.a + " in " + activity.getClass().getSimpleName());
    }
}

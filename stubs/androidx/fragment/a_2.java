// Stand-in for Firebase In-App Messaging's logging helper, which the moved library code calls as static
// members of androidx.fragment.a_2 (a holder merged with other libraries' statics): l debug, m info, n error,
// all under the In-App Messaging log tag.
package androidx.fragment;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "FIAM.Headless";

    private a_2() {}

    public static void l(String message) {
        Log.d(TAG, message);
    }

    public static void m(String message) {
        Log.i(TAG, message);
    }

    public static void n(String message) {
        Log.e(TAG, message);
    }
}

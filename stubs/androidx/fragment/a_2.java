// Stand-in for library statics that the moved library code calls as members of androidx.fragment.a_2 (a holder
// merged from several libraries): l debug, m info, n error (Firebase In-App Messaging's logging, under its log tag);
// k(scope, context, start, block, defaults) launches a coroutine (kotlinx launch with its default arguments: bit 1
// of defaults leaves out the context, bit 2 the start); r(month, year) the expiry of a stored card as the Adyen
// drop-in shows it (MM/YY).
package androidx.fragment;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

    public static Job k(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static String r(String month, String year) {
        String shortYear = year.length() > 2 ? year.substring(year.length() - 2) : year;
        return (month.length() == 1 ? "0" + month : month) + "/" + shortYear;
    }
}

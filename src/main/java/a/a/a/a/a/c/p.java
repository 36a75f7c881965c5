package a.a.a.a.a.c;

import com.norsazo.MainApplication;
import com.norsazo.utils.ConnectivityChecker;

/** Feature switches of the loaded configuration, read through the running application. */
public final class p {

    private p() {
    }

    /** The feedback form is enabled. */
    public static boolean a() {
        return new ConnectivityChecker(MainApplication.instance).isFeedbackEnabled();
    }

    /** Sign-in is enabled. */
    public static boolean c() {
        return new ConnectivityChecker(MainApplication.instance).preferences.getBoolean("loginEnabled", false);
    }

    /** The consent SDK is enabled. */
    public static boolean d() {
        return new ConnectivityChecker(MainApplication.instance).isOneTrustEnabled();
    }
}

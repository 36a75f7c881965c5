/*
 * Sets up process-wide state at start: it publishes the instance for static access, opens the
 * preferences store and installs ErrorConsumer type 0 as RxJava's global error handler.
 */
package com.norsazo;

import android.app.Application;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CrashReporter;
import com.norsazo.utils.StringUtils;

import io.reactivex.plugins.RxJavaPlugins;

public class MainApplication extends Application {

    public static MainApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        new SharedPreferenceManager(this, "norsazo_configurations", 0);

        // The existing default handler is read before it is replaced, so CrashReporter can be
        // given it.
        final Thread.UncaughtExceptionHandler rxExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(rxExceptionHandler));

        RxJavaPlugins.setErrorHandler(new ErrorConsumer(0));

        int flag = StringUtils.FLAG;
    }
}

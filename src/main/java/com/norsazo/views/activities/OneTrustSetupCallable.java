/*
 * Reads the site settings from one preferences file, starts the activity's consent SDK with them,
 * and marks success in a second file. The callback reports through a shared flag that call
 * returns.
 */
package com.norsazo.views.activities;

import com.norsazo.persistance.SharedPreferenceManager;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.concurrent.Callable;

/**
 * Starts the consent SDK of the main activity for the configured site and language, and records
 * ("onetrustSDKInitialized") that its data was loaded. True once started.
 */
public final class OneTrustSetupCallable implements Callable<Boolean> {

    public final MainActivity activity;

    public OneTrustSetupCallable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call() {
        // With no SDK object, nothing is started and false is returned.
        if (activity.oneTrustSdk == null) {
            return false;
        }
        // Each setting missing from "norsazo_configurations" is passed to startSDK as an empty
        // string.
        SharedPreferenceManager configuration = new SharedPreferenceManager(activity, "norsazo_configurations", 0);
        // A one-element array lets the anonymous callback set a result that this method can read,
        // since a captured local must be effectively final.
        final boolean[] started = new boolean[1];
        activity.oneTrustSdk.startSDK(configuration.getString("oneTrustStorageLocation", ""),
                configuration.getString("siteCode", ""), configuration.getString("language", ""), new OTCallback() {
                    @Override
                    public void onSuccess(OTResponse response) {
                        started[0] = true;
                        // The "onetrustSDKInitialized" flag goes to "norsazo_preferences", not to
                        // the configuration file read above.
                        new SharedPreferenceManager(activity, "norsazo_preferences", 0).setBoolean("onetrustSDKInitialized", true);
                    }

                    @Override
                    public void onFailure(OTResponse response) {
                        started[0] = false;
                    }
                });
        // The value is whatever the callback set before startSDK returned: true only if onSuccess
        // ran by then, otherwise false.
        return started[0];
    }
}

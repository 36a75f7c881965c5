package com.norsazo.views.activities;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows the download of an app update started by AppUpdateCallback; once it is downloaded the
 * user is asked to install it.
 */
public final class AppUpdateStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED && !activity.isFinishing()) {
            activity.showForceUpdateMessage();
        }
    }
}

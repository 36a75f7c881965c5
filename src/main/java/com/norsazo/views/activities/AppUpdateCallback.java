package com.norsazo.views.activities;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.norsazo.views.ConfirmationBottomSheet;

/**
 * Receives the update check of onStart: an available update is downloaded in the background
 * (AppUpdateStateListener follows it), one already downloaded is offered for installing. As the
 * install button of the update message it installs the downloaded update.
 */
public final class AppUpdateCallback implements OnSuccessListener<AppUpdateInfo>, ConfirmationBottomSheet.NegativeClickListener {

    public final MainActivity activity;

    public AppUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        AppUpdateManager manager = activity.appUpdateManager;
        if (manager == null || activity.isFinishing()) {
            return;
        }
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showForceUpdateMessage();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            manager.startUpdateFlowForResult(info, activity.permissionLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
        }
    }

    @Override
    public void onNegativeClick() {
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}

/*
 * Confirmation callback that triggers the activity's back navigation when the user confirms, but
 * only if it was built with goBack set; otherwise confirming does nothing.
 */
package com.norsazo.utils;

import android.app.Activity;

public final class BackPressOnConfirm implements DialogUtils.ConfirmCallback {
    public final boolean goBack;
    public final Activity activity;

    public BackPressOnConfirm(Activity activity, boolean goBack) {
        this.goBack = goBack;
        this.activity = activity;
    }

    @Override // com.norsazo.utils.DialogUtils.ConfirmCallback
    public void onConfirm() {
        if (this.goBack) {
            activity.onBackPressed();
        }
    }
}

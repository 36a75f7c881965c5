/*
 * Handles the account deletion response. A raw HTTP status of 204 counts as success: it is
 * tracked, AccountDeleteMessageFragment is opened, the user's stored photo is removed and
 * LoginHelper clears the session. Any other status shows an error dialog, and a thrown error is
 * only printed.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.content.ContextWrapper;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;

import java.io.File;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public final class DeleteAccountObserver extends DisposableSingleObserver {
    public final DeleteAccountFragment fragment;

    public DeleteAccountObserver(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // The status is compared as text, e.g. 204 becomes "204". A 200 or any other code goes to
        // the error branch.
        String statusCode = String.valueOf(((Response) o).raw().code());
        if (statusCode.equals("204")) {
            // success

            AnalyticsTracker2.getInstance().trackEvent(null, "delete_account_success");
            ((MainActivity) this.fragment.getActivity()).openFragmentWithTag(new AccountDeleteMessageFragment(), AccountDeleteMessageFragment.class.getName());

            String userId = this.fragment.userId;

            // remove the locally stored image of the deleted user
            Context applicationContext = com.facebook.FacebookSdk.getApplicationContext();
            // The user's photo lives at <userId>.jpg in the app-private "NorsaZo" directory. A
            // failed delete is only logged and does not stop the session from being cleared.
            ContextWrapper cw = new ContextWrapper(applicationContext);
            try {
                // getDir creates the directory if it is absent; on disk it is named app_NorsaZo.
                File directory = cw.getDir("NorsaZo", Context.MODE_PRIVATE);
                File fileDelete = new File(directory, userId + ".jpg");
                if (fileDelete.exists()) {
                    if (fileDelete.delete()) {
                        System.out.println("file Deleted :" + fileDelete.getName());
                    } else {
                        System.out.println("file not Deleted :" + fileDelete.getName());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
            // The session is cleared last, after the screen switch and photo removal.
            // requireContext() throws if the fragment is no longer attached by the time the
            // response arrives.
            Context context1 = this.fragment.requireContext();
            LoginHelper instance = LoginHelper.getInstance(context1);
            instance.clearSession();

        } else {
            Context context = this.fragment.requireContext();
            String string2 = this.fragment.getLocalizedString("golden_questionnaire_error_msg2");
            DialogUtils.showErrorDialog(context, string2, true);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Failures are only printed here; no dialog is shown from this path.
        e.printStackTrace();
    }
}

/*
 * Click handler that closes the login helper's dialog and then passes the two stored strings to
 * the hosting MainActivity's account-click handling. The context must be a MainActivity, or the
 * cast in onClick fails.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final LoginHelper navigator;
    public final Context context;
    public final String first;
    public final String second;

    public ActivityClickListener(LoginHelper loginHelper, Context context, String first, String second, final String email) {
        this.navigator = loginHelper;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The dialog is dismissed before the activity acts, so it is already gone when the account
        // handling starts.
        navigator.loginDialog.dismiss();
        ((MainActivity) context).handleAccountClick(first, second);
    }
}

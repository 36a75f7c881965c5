/*
 * Close-icon handler for the error dialog: it dismisses DialogUtils.errorDialog and, when popBack
 * is set, sends the MainActivity back.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final boolean popBack;
    public final Context context;

    public DismissClickListener(Context context, boolean popBack) {
        super();
        this.popBack = popBack;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        boolean bool = this.popBack;
        Context context = this.context;
        // DialogUtils.errorDialog is dismissed first, before any back navigation.
        DialogUtils.errorDialog.dismiss();
        // popBack comes from showErrorDialog's isRootActivity, and the context must then be a
        // MainActivity.
        if (bool) {
            ((MainActivity) context).onBackPressed();
        }
    }

}

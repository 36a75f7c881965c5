/*
 * Click handler that closes the sign-in dialog stored in DialogUtils.loginDialog.
 */
package com.norsazo.utils;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogUtils.loginDialog.dismiss();
    }
}

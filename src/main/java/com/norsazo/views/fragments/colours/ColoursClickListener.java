/*
 * Handles taps on the colour screen. Mode 0 goes back by popping the parent fragment manager's
 * back stack; any other mode adds the current colour to favourites. That path skips login when the
 * login helper is missing or disabled. Signed-out users get a login dialog whose
 * AuthCallbackHandler resumes the add on dismiss; for signed-in users the add happens only if the
 * online check passes.
 */
package com.norsazo.views.fragments.colours;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.utils.LoginHelper;
import com.google.android.gms.internal.measurement.z0;

public final class ColoursClickListener implements View.OnClickListener {
    public final int mode;
    public final ColourFragment fragment;

    public ColoursClickListener(ColourFragment colourFragment, int i) {
        this.mode = i;
        this.fragment = colourFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.getParentFragmentManager().popBackStack();
                return;
            default:
                ColourFragment colourFragment = this.fragment;
                String offlineMessage = z0.c(colourFragment.getActivity(), "login_error_go_online_add");
                String cookieMessage = z0.c(colourFragment.getActivity(), "login_function_cookie_desc");
                LoginHelper loginHelper = colourFragment.loginHelper;
                // A null helper is treated like disabled login, so the add happens with no sign-in
                // or online check.
                if (loginHelper == null || !loginHelper.isLoginEnabled()) {
                    colourFragment.addToFavourites();
                } else if (!colourFragment.loginHelper.isLoggedIn()) {
                    // The dialog title joins two z0.c strings with one space, so "A" and "B"
                    // become "A B".
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(z0.c(colourFragment.getActivity(), "account_signinbutton"));
                    spannableStringBuilder.append((CharSequence) " ").append((CharSequence) z0.c(colourFragment.getActivity(), "login_save_products_account"));
                    // AuthCallbackHandler receives the fragment and the offline message, so on
                    // dismiss it repeats the same online check as the signed-in branch below.
                    colourFragment.loginHelper.showLoginDialog(colourFragment.requireContext(), spannableStringBuilder.toString(), offlineMessage, cookieMessage, "favourites", new AuthCallbackHandler(colourFragment, offlineMessage, cookieMessage));
                } else if (colourFragment.loginHelper.isOnline(colourFragment.requireActivity(), offlineMessage)) {
                    colourFragment.addToFavourites();
                }
                return;
        }
    }
}

/*
 * Handles profile navigation clicks by action code. Code 0 signs out by clearing the login session
 * and reloading the main activity's configuration. Any other code opens the forgot-password screen
 * with its sign-up option turned off, tagged with the fragment's class name.
 */
package com.norsazo.views.fragments.userprofile;

import android.os.Bundle;
import android.view.View;

import com.norsazo.utils.LoginHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;

public final class ProfileNavClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment;
    public final int action;

    public ProfileNavClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both branches depend on the fragment being attached to a MainActivity, because of the
        // casts.
        switch (this.action) {
            case 0:{
                // Sign out: the session goes, then the reload drops the user's data and resets the toolbar.
                LoginHelper.getInstance(fragment.requireContext()).clearSession();
                ((MainActivity) fragment.requireActivity()).loadConfiguration();
                break;
            }
            default:
                ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                Bundle bundle = new Bundle();
                // The false flag travels with the fragment's arguments under this key.
                bundle.putBoolean("signUpVisibilityOnForgotPassword", false);
                forgotPasswordFragment.setArguments(bundle);
                ((MainActivity) this.fragment.getActivity()).openFragmentWithTag(forgotPasswordFragment, ForgotPasswordFragment.class.getName());
                break;
        }
    }
}

/*
 * RxJava Action that chooses what run() does from an integer case id fixed at construction, in the
 * same way as CallbackDispatcher. Case 0 starts the profile listener. Case 1 completes the
 * forgot-password flow by opening the password-reset dialog. Every other id hides the paint
 * calculator's toolbar progress bar, the counterpart of the dispatcher case that shows it. The
 * stored target must have the type the chosen case casts to, or run throws a ClassCastException.
 */
package com.norsazo.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.PasswordResetFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;

import io.reactivex.functions.Action;

public final class RunnableDispatcher implements Action {
    public final int caseId;
    public final Object target;

    public RunnableDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        switch (this.caseId) {
            case 0: {
                ((LoginHelper.ProfileListener) this.target).onStart();
                return;
            }
            case 1: {
                // Sign-in is re-enabled and the progress container hidden first, so the form is
                // restored even when no navigation follows.
                LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) this.target;
                ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.setSignInEnabled(true);
                ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;

                fragment.binding.container.setVisibility(View.GONE);
                // getActivity is null when the fragment is no longer attached; the dialog is then
                // skipped.
                if (((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.getActivity() != null) {
                    MainActivity mainActivity = (MainActivity) ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment.getActivity();
                    String email = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).email;
                    // The current parent fragment's stack is popped to its root before the dialog
                    // appears over it.
                    BaseParentFragment baseParentFragment = mainActivity.currentFragment;
                    if (baseParentFragment != null) {
                        baseParentFragment.popToRoot();
                    }
                    PasswordResetFragment passwordResetFragment = new PasswordResetFragment();
                    Bundle bundle = new Bundle();
                    // The reset dialog receives the email kept by the forgot-password callback
                    // under "email_id".
                    bundle.putString("email_id", email);
                    passwordResetFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // Any existing dialog with the same tag is removed in the same transaction, so
                    // a repeated completion does not leave two copies showing.
                    Fragment existing = mainActivity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment");
                    if (existing != null) {
                        transaction.remove(existing);
                    }
                    // Adding to the back stack lets a back press reverse this transaction; show
                    // then adds the dialog under the tag and commits.
                    transaction.addToBackStack(null);
                    passwordResetFragment.show(transaction, "password_reset_fragment");
                    return;
                }
                return;
            }
            default: {
                ((PaintCalculatorFragment2) this.target).binding.includedToolbar.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}

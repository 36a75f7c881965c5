/*
 * Runs as an RxJava Action that ends a loading state on one of four screens chosen by caseIndex,
 * casting target to that screen's type. Besides hiding a progress view, some branches re-enable
 * sign-in or reveal content. Any index above 2 takes the PaymentFragment branch.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.ProfileViewModel;
import com.norsazo.views.fragments.login.LoginViewModelCallback;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2;

import io.reactivex.functions.Action;

// Hides the loading indicator of the target selected by caseIndex.
public final class VisibilityRunnable implements Action {

    public final Object target;
    public final int caseIndex;

    public VisibilityRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                LoginHelper.ProfileMarker profileMarker = ((LoginHelper.ProfileMarker) target);
                // The target must be a ProfileViewModel whose loginListener is a
                // LoginViewModelCallback.
                LoginViewModelCallback loginResultCallback = (LoginViewModelCallback) ((ProfileViewModel) profileMarker).loginListener;
                loginResultCallback.fragment.binding.containerLayout.setVisibility(View.GONE);
                loginResultCallback.fragment.setSignInButtonEnabled(true);
                break;
            case 1:
                ((PaintCalculatorFragment2) target).binding.includedToolbar.progressBar.setVisibility(View.GONE);
                break;
            case 2:
                ShoppingCartFragment2 fragment2= ((ShoppingCartFragment2) target);
                fragment2.binding.progressLayout.progressBar.setVisibility(View.GONE);
                // Index 2 swaps the progress bar for the content layout.
                fragment2.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // Index 3 and up hide the toolbar progress bar and show the scroll view.
                PaymentFragment paymentFragment = ((PaymentFragment) target);
                paymentFragment.binding.toolbarInclude.progressBar.setVisibility(View.GONE);
                paymentFragment.binding.scrollView.setVisibility(View.VISIBLE);
                break;
        }
    }
}

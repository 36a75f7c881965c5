package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.TokenViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Action;

// Hides the loading indicator of the target selected by caseIndex.
public final class HideViewRunnable implements Action {

    public final Object target;
    public final int caseIndex;

    /**
     * caseIndex 0 needs a TokenViewModel target whose loginListener is a LoginCallbackAdapter. Any
     * other index needs a ProductDetailsFragment.
     */
    public HideViewRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) target;
                LoginCallbackAdapter callbackAdapter = (LoginCallbackAdapter) ((TokenViewModel) tokenMarker).loginListener;
                // This undoes ResultConsumer2 case 0, which shows this same view.
                ((com.norsazo.views.fragments.login.ForgotPasswordCallback) callbackAdapter.loginListener).fragment.binding.container.setVisibility(View.GONE);
                break;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                // Only the progress view is hidden here. No content view is changed.
                productDetailsFragment.binding.fullScreenProgress.getRoot().setVisibility(View.GONE);
                break;
        }
    }
}

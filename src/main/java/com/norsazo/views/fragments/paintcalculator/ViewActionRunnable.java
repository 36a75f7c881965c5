/*
 * Runs an end-of-work step on a fragment picked by the type, as an RxJava Action.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import io.reactivex.functions.Action;

/**
 * The type picks the target class. 0, 1 and 2 hide the progress bar in three different fragments,
 * and ProductDetailsFragment's is its fullScreenProgress frame. Any other type needs a
 * StoreFinderFragment.
 */
public final class ViewActionRunnable implements Action {

    /**
     * The runtime class must match the type (PaintCalculatorFragment2, ProductDetailsFragment,
     * ShoppingCartFragment, or StoreFinderFragment otherwise), or the cast in run throws
     * ClassCastException.
     */
    public final BaseFragment target;
    public final int type;

    public ViewActionRunnable(final BaseFragment target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2)this.target;
                // This does the same as HideLoadingAction with type 0.
                paintCalculatorFragment2.binding.includedToolbar.progressBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                final ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment)this.target;
                productDetailsFragment.binding.fullScreenProgress.frame.setVisibility(View.GONE);
                break;
            }
            case 2: {
                final ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment)this.target;
                shoppingCartFragment.binding.profileHeader.progressBar.setVisibility(View.GONE);
                break;
            }
            default: {
                final StoreFinderFragment storeFinderFragment = (StoreFinderFragment)this.target;
                // The "storeSearch" event is sent only while the fragment is attached to an
                // activity and networkHelper reports a connection; otherwise nothing happens.
                if (storeFinderFragment.getActivity() != null && storeFinderFragment.networkHelper.isConnected()) {
                    ((MainActivity)storeFinderFragment.getActivity()).lorroviaUtils.sendEvent("storeSearch");
                    break;
                }
                break;
            }
        }
    }
}

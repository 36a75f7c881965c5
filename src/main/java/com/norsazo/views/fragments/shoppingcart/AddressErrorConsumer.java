package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Action;

/**
 * Runs when the address request of the address step ends (kind 0): its progress goes.
 */
public final class AddressErrorConsumer implements Action {

    public final AddressFragment fragment;
    public final int kind;

    public AddressErrorConsumer(AddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.binding.fullScreenProgress.progressBar.setVisibility(View.GONE);
    }
}

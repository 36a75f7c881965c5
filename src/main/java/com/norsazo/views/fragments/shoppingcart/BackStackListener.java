/*
 * Hides the soft keyboard from the billing address input when that input's suggestion dropdown is
 * dismissed. The AddressFragment is held only to reach that input.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

import com.norsazo.utils.ViewUtils;

/**
 * The billing address suggestions closed: the keyboard goes.
 */
public final class BackStackListener implements AutoCompleteTextView.OnDismissListener {

    public final AddressFragment fragment;

    public BackStackListener(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        ViewUtils.hideKeyboard(fragment.billingBinding.autoCompleteInput);
    }
}

/*
 * When the suggestion dropdown of AddressFragment's autocomplete address field closes, the soft
 * keyboard is hidden. It reads fragment.shippingBinding at the moment of dismissal, so that
 * binding must still be set.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

import com.norsazo.utils.ViewUtils;

/**
 * The shipping address suggestions closed: the keyboard goes.
 */
public final class PlacesDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final AddressFragment fragment;

    public PlacesDismissListener(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        ViewUtils.hideKeyboard(fragment.shippingBinding.autoCompleteInput);
    }
}

/*
 * A dialog that asks before emptying the cart. It reuses the delete-ideas alert layout: the
 * message and two buttons get localized text from keys, and the third button is hidden. The yes
 * button clears the stored cart through the CartViewModel it was given, sets the badge count to
 * zero, then dismisses. The other button and the close image share one kind of ViewClickListener.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.clicks.ViewClickListener;

import com.norsazo.databinding.ButtonBarBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.android.gms.internal.measurement.z0;

import androidx.databinding.DataBindingUtil;

/**
 * Asks whether to empty the cart: yes forgets the stored cart (the badge shows none), no or the
 * close icon closes.
 */
public final class ClearCartDialog extends Dialog {

    public final CartViewModel viewModel;
    public ButtonBarBinding binding;

    public ClearCartDialog(Context context, CartViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's size comes from setContentView and not from a
        // container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        setContentView(binding.getRoot());
        binding.textView.setText(z0.c(getContext(), "ecommerce_clear_cart_msg"));
        binding.button3.setText(z0.c(getContext(), "ecommerce_clear_cart_option1"));
        binding.button1.setText(z0.c(getContext(), "ecommerce_clear_cart_option2"));
        binding.button3.setOnClickListener(v -> {
            // The cart is cleared and the count zeroed before dismiss, so a dismiss listener, like
            // the one in ShoppingCartFragment, runs after the stored cart is already gone.
            viewModel.clearCart();
            viewModel.updateCartCount(0);
            dismiss();
        });
        binding.button1.setOnClickListener(new ViewClickListener(this, 24));
        binding.button2.setVisibility(View.GONE);
        binding.imageView.setOnClickListener(new ViewClickListener(this, 24));
    }
}

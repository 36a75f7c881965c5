/*
 * The delivery step of checkout. It reads the cart number and token from the arguments, sets up a
 * close toolbar, a four-stage progress indicator positioned at delivery, and the payment button.
 * It then loads the cart through CartViewModel, and showDeliveryOptions lists the first shipment's
 * rates as radio buttons. Each button's tag holds its rate id and shipmentId holds the shipment
 * id, for the handler behind the payment button. The load is held in disposables, and
 * shipmentObserver is disposed in onDestroyView if it was set.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.ViewClickListener;

import com.norsazo.databinding.CartSummaryBaseBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery step of the checkout (fragment_delivery_options): the delivery methods of the
 * cart's shipment, one to choose, with the total; the button stores the choice and goes on to
 * payment.
 */
public class ShoppingCartFragment2 extends BaseFragment {

    public CartSummaryBaseBinding binding;
    public CartViewModel cartViewModel;
    public String cartNumber, cartToken;
    public final List<Shipment> shipments = new ArrayList<>();
    /**
     * The first shipment's id, parsed in showDeliveryOptions; it stays 0 until a cart with
     * shipments loads.
     */
    public int shipmentId;
    public ShipmentObserver shipmentObserver;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.activityHost = (MainActivity) requireActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments both ids stay null, and the cart request is sent with nulls.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        showToolbarWithCloseButton(binding.toolbarLayout.getRoot(), z0.c(requireContext(), "ecommerce_checkouttitle"),
                new ClickDispatcher7(this, 20), new ClickDispatcher7(this, 20));
        // The stages are in checkout order: address, delivery, payment, confirmation.
        List<StepProgressItem> steps = new ArrayList<>();
        steps.add(new StepProgressItem(z0.c(requireContext(), "ecommerce_addressstagetitle"), 1));
        steps.add(new StepProgressItem(z0.c(requireContext(), "ecommerce_deliverystagetitle"), 0));
        steps.add(new StepProgressItem(z0.c(requireContext(), "ecommerce_paymentstagetitle"), -1));
        steps.add(new StepProgressItem(z0.c(requireContext(), "ecommerce_confirmationstagetitle"), -1));
        binding.stepView.stepItems = steps;
        binding.stepView.indicator.setStepNum(steps);
        // Position 1 is the delivery stage, the second entry of steps.
        binding.stepView.setStepViewCompletingPosition(1);
        binding.checkoutButton.setText(z0.c(requireContext(), "ecommerce_paymentstagetitle"));
        binding.checkoutButton.setOnClickListener(new ViewClickListener(this, 23));
        // showDeliveryOptions hides this bar; the error path here does not touch it.
        binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
        disposables.add(cartViewModel.getCartDetails(cartNumber, cartToken)
                .subscribe(cart -> showDeliveryOptions((ShoppingCart) cart), e -> showFailedError(false)));
    }

    /** One radio button per delivery method of the cart's shipment, the chosen one checked. */
    public final void showDeliveryOptions(ShoppingCart cart) {
        binding.progressLayout.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        shipments.clear();
        // A null shipment list is treated as empty.
        if (cart.getShipments() != null) shipments.addAll(cart.getShipments());
        binding.totalText.setText(cart.getDisplayTotal());
        binding.summaryText.setText(z0.c(requireContext(), "ecommerce_standarddeliverytitle"));
        binding.radioGroup.removeAllViews();
        // With no shipment the payment button is disabled and the radio group stays empty.
        if (shipments.isEmpty()) {
            binding.checkoutButton.setEnabled(false);
            return;
        }
        // Only the first shipment is listed; rates of any further shipments are not shown.
        Shipment shipment = shipments.get(0);
        // parseInt throws NumberFormatException when the shipment id is not numeric.
        shipmentId = Integer.parseInt(shipment.getId());
        for (ShippingRate rate : shipment.getShippingRates()) {
            RadioButton button = new RadioButton(requireContext());
            // The generated id lets RadioGroup.check find the button, and the tag keeps the rate
            // id for reading the choice later.
            button.setId(View.generateViewId());
            button.setTag(rate.getId());
            button.setText(rate.getName() + "  " + rate.getDisplayCost());
            binding.radioGroup.addView(button);
            // The rate marked selected in the cart is checked; if several are marked, each check
            // replaces the previous one, so the last one wins.
            if (rate.getSelected()) binding.radioGroup.check(button.getId());
        }
        // When no rate is marked, the first one is checked, so a choice exists whenever at least
        // one rate is listed.
        if (binding.radioGroup.getCheckedRadioButtonId() == View.NO_ID && binding.radioGroup.getChildCount() > 0) {
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        if (shipmentObserver != null && !shipmentObserver.isDisposed()) shipmentObserver.dispose();
        super.onDestroyView();
    }
}

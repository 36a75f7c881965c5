/*
 * Shows one order, received as a serialized ShoppingCart under the orders argument: its totals,
 * order number and date, a status label, and its line items. onCreate reads the cart, onCreateView
 * inflates the binding, and onViewCreated fills every view from that cart. The fragment therefore
 * needs the orders argument set before it is shown. The disposables container is created in
 * onViewCreated and cleared in onStop.
 */
package com.norsazo.views.fragments.myorders;

import app.ui.clicks.ItemClickDispatcher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.norsazo.adapters.LineItemAdapter;
import com.norsazo.databinding.ColorInfoBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModel;
import com.google.android.gms.internal.measurement.z0;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class OrderDetailsFragment extends BaseFragment {

    /**
     * Scoped to the hosting activity, so it is the same instance other fragments of that activity
     * get.
     */
    public FragmentViewModel viewModel;
    public io.reactivex.disposables.CompositeDisposable disposables;
    public ShoppingCart cart;
    public ColorInfoBinding binding;

    public OrderDetailsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onViewCreated reads this cart for every view it fills, so the fragment must be
            // created with an orders argument.
            cart = (ShoppingCart) getArguments().getSerializable("orders");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(FragmentViewModel.class);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        String currencyText = z0.c(requireContext(), "ecommerce_including_tax_msg");
        // The header is the text z0.c gives for total_amount_text, a space, then the text for
        // ecommerce_including_tax_msg.
        SpannableStringBuilder builder = new SpannableStringBuilder(z0.c(requireContext(), "total_amount_text"));
        builder.append(" ");
        builder.append(currencyText);
        binding.eighthTextView.setText(builder);
        binding.seventhTextView.setText(cart.getDisplayItemTotal());
        binding.sixthTextView.setText(cart.getDisplayIncludedTaxTotal());
        binding.secondTextView.setText(cart.getDisplayShipTotal());
        binding.thirdTextView.setText(cart.getDisplayAdjustmentTotal());
        binding.firstTextView.setText(cart.getDisplayTotal());
        String createdAt = cart.getCreatedAt();
        try {
            Locale locale = Locale.US;
            // Z is matched as a literal, and both formats use the default time zone, so the day,
            // month and year are carried over from the input unchanged and only reordered as
            // day/month/year.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
            Date date = inputFormat.parse(createdAt);
            Objects.requireNonNull(date);
            createdAt = outputFormat.format(date);
        } catch (ParseException e) {
            // an unparsable date is shown as received
        }
        // Joins order_no_text, the cart number, order_on_text and the date, with single spaces
        // between them.
        String orderText = z0.c(requireContext(), "order_no_text") + " "
                + cart.getCartNumber() + " "
                + z0.c(getContext(), "order_on_text") + " "
                + createdAt;
        binding.fourthTextView.setText(orderText);
        // Only the complete state gets the confirmed text, colour and icon; cancelled and every
        // other state get the cancelled styling.
        if (cart.getState().equals("complete")) {
            binding.fifthTextView.setText(z0.c(requireContext(), "order_status_confirmed"));
            binding.fifthTextView.setTextColor(getResources().getColor(R.color.order_history_confirmed, null));
            binding.fifthTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_confirmed), null);
        } else if (cart.getState().equals("cancelled")) {
            binding.fifthTextView.setText(z0.c(requireContext(), "order_status_cancelled"));
            binding.fifthTextView.setTextColor(getResources().getColor(R.color.order_history_cancelled, null));
            binding.fifthTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancelled), null);
        } else {
            binding.fifthTextView.setText(z0.c(requireContext(), "order_status_cancelled"));
            binding.fifthTextView.setTextColor(getResources().getColor(R.color.order_history_cancelled, null));
            binding.fifthTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancelled), null);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));


        // Clicks on a line item go through ItemClickDispatcher with this fragment and code 7.
        LineItemAdapter adapter = new LineItemAdapter(cart.getLineItems(), new ItemClickDispatcher(this, 7));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // disposables stays null until onViewCreated runs, so the fragment can stop before this
        // container exists.
        if (disposables != null) {
            disposables.clear();
        }
    }
}

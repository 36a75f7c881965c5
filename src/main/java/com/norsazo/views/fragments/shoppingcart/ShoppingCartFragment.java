package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ExpertProfileBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.google.android.gms.internal.measurement.z0;

/**
 * The shopping cart (fragment_shopping_cart) opened from the toolbar's cart icon, the menu and the
 * colour and product screens: its toolbar with back, and the number of lines the cart holds
 * ("total_line_items", kept by the cart view model).
 */
public class ShoppingCartFragment extends BaseFragment {

    /** Argument key of the cart a confirmation refers to. */
    public static final String KEY = "shopping_cart_key";
    public ExpertProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_shopping_cart, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(view, z0.c(requireContext(), "ecommerce_shoppingcarttitle"));
        int lines = new SharedPreferenceManager(requireContext(), "norsazo_preferences", 0).getInt("total_line_items", 0);
        binding.titleText.setText(z0.c(requireContext(), "ecommerce_view_cart_title"));
        binding.subtitleText.setText(String.valueOf(lines));
    }
}

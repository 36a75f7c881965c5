package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.network.CartService;

/**
 * The orders screens of one activity: the e-commerce client the order history and order details
 * are read with, which the orders list sets (ApiClientFactory) when it starts.
 */
public final class FragmentViewModel extends AndroidViewModel {

    public CartService apiService;

    public FragmentViewModel(Application application) {
        super(application);
    }
}

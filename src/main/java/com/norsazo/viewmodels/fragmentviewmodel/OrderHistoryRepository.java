package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;

import androidx.paging.PagingSource;

import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.orderhistory.OrderHistoryLoader;
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;
import com.norsazo.utils.orderhistory.OrderHistorySource;

import kotlin.jvm.functions.Function0;

/**
 * The order history's pages for the orders list: each time the list is (re)loaded, a new paging
 * source reads the signed-in user's pages (by refresh token) through the view model's client and
 * tells the listener how it went.
 */
public final class OrderHistoryRepository implements Function0<PagingSource<Integer, Object>> {

    public final FragmentViewModel viewModel;
    public final Context context;
    public final OrderHistorySource.OrderHistoryCallback listener;

    public OrderHistoryRepository(FragmentViewModel viewModel, Context context,
                                  OrderHistorySource.OrderHistoryCallback listener) {
        this.viewModel = viewModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PagingSource<Integer, Object> invoke() {
        String refreshToken = LoginHelper.getInstance(context).getRefreshToken();
        return (PagingSource<Integer, Object>) (PagingSource<?, ?>) new OrderHistoryPagingSource(
                new OrderHistoryLoader(viewModel.apiService, refreshToken, listener));
    }
}

/*
 * Drives OrdersListFragment's views from order history loading callbacks. The frame container is
 * shown while loading and hidden on hideLoading, completion and error. A loaded page updates the
 * item count text. On error, when a refresh token is stored, MainActivity is asked to reload its
 * configuration.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.orderhistory.OrderHistorySource;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

public final class OrderHistoryListener implements OrderHistorySource.OrderHistoryCallback {

    public final OrdersListFragment fragment;

    public OrderHistoryListener(OrdersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showLoading() {
        fragment.binding.frameContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        fragment.binding.frameContainer.setVisibility(View.GONE);
        // The cast requires the fragment to be hosted by MainActivity.
        if (LoginHelper.getInstance(fragment.getContext()).hasRefreshToken()) {
            ((MainActivity) fragment.getActivity()).loadConfiguration();
        }
    }

    @Override
    public void onOrdersLoaded(@NonNull OrderHistory orderHistory) {
        // Stays 0 when pagination is missing or its total is zero, so the count text then starts
        // with 0.
        int totalItems = 0;
        Bundle params = new Bundle();
        if (orderHistory.getPagination() != null && orderHistory.getPagination().getTotalItems() > 0) {
            AnalyticsTracker.getInstance().logEvent(params, "open_order_history_listing");
            totalItems = orderHistory.getPagination().getTotalItems();
        } else if (orderHistory.getPagination() != null && orderHistory.getPagination().getTotalItems() == 0) {
            AnalyticsTracker.getInstance().logEvent(params, "open_empty_screen");
            fragment.binding.listContainer.setVisibility(View.VISIBLE);
        }
        // For a total of 12 items, the text is 12, a space, then the text z0.c gives for
        // login_items_text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(String.valueOf(totalItems));
        spannableString.append(" ");
        spannableString.append(z0.c(fragment.getActivity(), "login_items_text"));
        fragment.binding.emptyText.setText(spannableString);
    }
}

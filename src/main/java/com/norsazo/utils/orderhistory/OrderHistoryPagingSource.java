package com.norsazo.utils.orderhistory;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava2.RxPagingSource;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The orders list's pages, PAGE_SIZE orders each, keyed by page number (from 1). The listener hears
 * of the last page (onComplete); a failed request becomes an error page, and an HTTP failure is
 * also told to the listener (401 as onUnauthorized, see androidx.core.view.inputmethod.a_2 kind 6).
 */
public final class OrderHistoryPagingSource extends RxPagingSource<Integer, ShoppingCart> {

    public static final int PAGE_SIZE = 10;

    public final OrderHistoryLoader loader;
    public final OrderHistorySource.OrderHistoryCallback listener;

    public OrderHistoryPagingSource(OrderHistoryLoader loader) {
        this.loader = loader;
        this.listener = loader.callback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Single<PagingSource.LoadResult<Integer, ShoppingCart>> loadSingle(PagingSource.LoadParams<Integer> params) {
        int page = params.getKey() != null ? params.getKey() : 1;
        Single<PagingSource.LoadResult<Integer, ShoppingCart>> pages =
                loader.load(page, PAGE_SIZE).map(history -> toPage(history, page));
        return pages.onErrorReturn((Function) new androidx.core.view.inputmethod.a_2(this, 6));
    }

    /** The page of orders; the listener hears when it is the last one. */
    private PagingSource.LoadResult<Integer, ShoppingCart> toPage(OrderHistory history, int page) {
        List<ShoppingCart> orders = history.getOrders() != null ? history.getOrders() : Collections.emptyList();
        int totalPages = history.getPagination() != null ? history.getPagination().getTotalPages() : page;
        if (page >= totalPages) listener.onComplete();
        return new PagingSource.LoadResult.Page<>(orders, page > 1 ? page - 1 : null, page < totalPages ? page + 1 : null);
    }

    /** The page around the position last seen, so that a refresh shows it again. */
    @Override
    public Integer getRefreshKey(PagingState<Integer, ShoppingCart> state) {
        Integer anchor = state.getAnchorPosition();
        if (anchor == null) return null;
        PagingSource.LoadResult.Page<Integer, ShoppingCart> closest = state.closestPageToPosition(anchor);
        if (closest == null) return null;
        if (closest.getPrevKey() != null) return closest.getPrevKey() + 1;
        return closest.getNextKey() != null ? closest.getNextKey() - 1 : null;
    }
}

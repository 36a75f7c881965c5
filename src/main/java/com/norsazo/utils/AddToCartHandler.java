package com.norsazo.utils;

import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * After a line item was added: reads the cart again (CartViewModel.fetchCartState), so that the
 * caller gets the whole cart as the service now prices it, and the stored cart and badge follow.
 */
public final class AddToCartHandler implements Function<AddCartItemResponse, SingleSource<?>> {

    public final CartViewModel viewModel;
    public final String cartNumber;
    public final String cartToken;

    public AddToCartHandler(CartViewModel viewModel, String cartNumber, String cartToken) {
        this.viewModel = viewModel;
        this.cartNumber = cartNumber;
        this.cartToken = cartToken;
    }

    @Override
    public SingleSource<?> apply(AddCartItemResponse added) {
        return viewModel.fetchCartState(cartNumber, cartToken);
    }
}

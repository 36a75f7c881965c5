/*
 * Continues a chain of cart additions: after each successful response it drops the first pending
 * item and passes the rest to CartViewModel.addOrCreateCart with the same cart number and token.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AddCartItemConsumer implements Consumer<AddCartItemResponse> {

    public final CartViewModel viewModel;
    public final List items;
    public final String cartNumber;
    public final String token;

    public AddCartItemConsumer(CartViewModel viewModel, List items, String cartNumber, String token) {
        this.viewModel = viewModel;
        this.items = items;
        this.cartNumber = cartNumber;
        this.token = token;
    }

    @Override
    public void accept(AddCartItemResponse addCartItemResponse) {
        // Mutates the caller's list in place, since the same reference is stored; on an empty list
        // remove(0) throws IndexOutOfBoundsException.
        items.remove(0);
        viewModel.addOrCreateCart(cartNumber, token, items);
    }
}

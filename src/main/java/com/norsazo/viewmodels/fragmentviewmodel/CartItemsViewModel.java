package com.norsazo.viewmodels.fragmentviewmodel;

/**
 * A view model whose searched items the network dispatcher maps into result rows (see
 * com.norsazo.network.CallbackDispatcher, kind 3); SearchViewModel is one.
 */
public interface CartItemsViewModel {
}

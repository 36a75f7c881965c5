package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The products and colours search: the screen reads the product and colour repositories of this
 * view model's application, and the search steps turn the rows found into result rows (products
 * through com.norsazo.network.CallbackDispatcher, colours through LineItemViewModel.mapLineItems, tester colours through
 * ColourCollectionViewModel.onColoursLoaded).
 */
public final class SearchViewModel extends AndroidViewModel implements ColourCollectionViewModel, CartItemsViewModel, LineItemViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }
}

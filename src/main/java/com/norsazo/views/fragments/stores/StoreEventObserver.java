/*
 * Maps string events from the store screens onto the finder fragment's toolbar title and its
 * search-this-area button, and ignores every event while the fragment is not attached. Two event
 * names set the title and two others show or hide the button. Any other name leaves the views
 * unchanged.
 */
package com.norsazo.views.fragments.stores;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreEventObserver implements Observer<String> {

  public final StoreFinderFragment fragment;

  public StoreEventObserver(StoreFinderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(@NonNull String action) {
    // This check comes first because requireContext throws when the fragment has no context, and
    // the binding views belong to the fragment's view.
    if (!fragment.checkIfFragmentAttached(fragment.getContext())) {
      return;
    }

    // Selecting a store from the list sets the title from productdetails_Findastore, while a
    // search click on the map view uses homepage_store_list.
    if (TextUtils.equals(action, "SELECTED_STORE_FROM_LIST")) {
      fragment.binding.toolbarBinding.titleView.setText(
          z0.c(
              fragment.requireContext(),
              "productdetails_Findastore"));
    }

    if (TextUtils.equals(action, "SEARCH_CLICK_ON_MAPVIEW")) {
      fragment.binding.toolbarBinding.titleView.setText(
          z0.c(
              fragment.requireContext(),
              "homepage_store_list"));
    }

    // This branch is independent of the title checks above, but each event name matches at most
    // one of the four comparisons. So exactly one view changes per known event.
    if (TextUtils.equals(action, "SHOW_SEARCH_THIS_LOCATION")) {
      fragment.binding.searchThisAreaButton.setVisibility(View.VISIBLE);
    } else if (TextUtils.equals(action, "HIDE_SEARCH_THIS_LOCATION")) {
      fragment.binding.searchThisAreaButton.setVisibility(View.GONE);
    }
  }

  /**
   * Stream errors and completion are ignored, so the observer stays passive once the source ends.
   */
  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}

/*
 * Routes an emitted value to one of thirteen handlers picked by kind. These cover camera ideas,
 * recent colours, project deletion, collection defaults, colour lists, search results, loaders,
 * product lookups, store lists and a Maybe field. The owner is held as Object, and both it and the
 * value are cast on each call, so the kind given at construction must match the owner's type.
 * Several kinds act on the owner directly, changing view visibility, preferences or subscriptions,
 * rather than calling a single handler.
 */
package com.norsazo.ar.views.fragments;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.ColorSearchModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.PhotoActionBottomSheet;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.colours.ColourFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductsDetailFragment;
import com.norsazo.views.fragments.products.ProductsResultConsumer;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;

import java.util.List;
import java.util.Objects;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ViewUpdateConsumer implements Consumer {
  public final int kind;
  public final Object fragment;

  public ViewUpdateConsumer(Object fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      case 0:
        // Kinds 0 and 1 hand the value to a fragment's static load handler.
        CameraFragment.onIdeaLoaded((CameraFragment) fragment, (MyIdeaCustomClass) arg);
        return;
      case 1:
        RecentColoursBottomSheetFragment.onRecentColoursLoaded((RecentColoursBottomSheetFragment) fragment, (List) arg);
        return;
      // The emitted value is ignored, and only the error callback runs.
      case 2:
        ((ApiHelper.IdeaListListener) fragment).onError();
        return;
      case 3: {
        PhotoActionBottomSheet photoActionBottomSheet = (PhotoActionBottomSheet) fragment;
        Boolean isDeleted = (Boolean) arg;
        // Only true acts: it shows a localized success toast, signals projectDeleted, and pops the
        // back stack only when the sheet was opened from the view page.
        if (isDeleted) {
          // The toast text is looked up by the key homepage_delete_success, using the sheet's
          // context.
          StringUtils.showToast(photoActionBottomSheet.requireContext(), com.google.android.gms.internal.measurement.z0.c(photoActionBottomSheet.requireContext(), "homepage_delete_success"), 0);
          com.norsazo.views.fragments.HomeEvents.projectDeleted.onNext(Boolean.TRUE);
          if (photoActionBottomSheet.isFromViewPage) {
            photoActionBottomSheet.getFragmentManager().popBackStack();
          }
        }
        return;
      }
      case 4: {
        Fragment moreOptionsSheet = (MoreOptionsBottomSheet) this.fragment;
        List ideaList = (List) arg;
        // An empty idea list triggers the activity's back handling, and a non-empty one changes
        // nothing. The host activity must be a MainActivity.
        if (ideaList.size() == 0) {
          ((MainActivity) moreOptionsSheet.getActivity()).onBackPressed();
        }
        return;
      }
      // Reads ids from norsazo_configurations and writes the matching collection choices into
      // norsazo_preferences.
      case 5: {
        // The MainActivity owner supplies the Application used to open both preference stores.
        MainActivity mainActivity = (MainActivity) fragment;
        List<Collection> collectionList = (List) arg;
        Application application = mainActivity.getApplication();
        SharedPreferenceManager remoteConfigManager = new SharedPreferenceManager(application, "norsazo_configurations", 0);
        SharedPreferenceManager preferencesManager = new SharedPreferenceManager(application, "norsazo_preferences", 0);
        // The onboarding id defaults to null, so when no value is stored, only a collection whose
        // id is also null matches. The visualization id defaults to an empty string.
        String onboardingCollectionId = remoteConfigManager.getString("onboarding_collection_id", null);
        String visualizationInitialCollection = remoteConfigManager.getString("visualizationInitialCollection", "");
        // If several collections share the onboarding id, the last match wins, since each match
        // overwrites both keys.
        for (Collection collection : collectionList) {
          if (Objects.equals(collection.getCollectionId(), onboardingCollectionId)) {
            preferencesManager.setString("onboardingCollectionId", collection.getCollectionId());
            // Each chosen collection is stored as a pair: its id and its layout's collection type
            // id.
            preferencesManager.setString("onboardingCollectionTypeId", collection.getLayout().getCollectionTypeId());
            collection.getCollectionId();
            collection.getLayout().getCollectionTypeId();
          }
        }
        // The first collection in the list becomes the default. An empty list leaves the default
        // keys untouched.
        if (!StringUtils.isEmpty(collectionList)) {
          Collection collection2 = collectionList.get(0);
          preferencesManager.setString("defaultCollectionId", collection2.getCollectionId());
          preferencesManager.setString("defaultCollectionTypeId", collection2.getLayout().getCollectionTypeId());
          collection2.getCollectionId();
          collection2.getLayout().getCollectionTypeId();
        }
        // The same last-match-wins scan, this time for the visualization collection.
        for (Collection collection3 : collectionList) {
          if (Objects.equals(collection3.getCollectionId(), visualizationInitialCollection)) {
            preferencesManager.setString("visualizationCollectionId", collection3.getCollectionId());
            preferencesManager.setString("visualizationCollectionTypeId", collection3.getLayout().getCollectionTypeId());
            collection3.getCollectionId();
            collection3.getLayout().getCollectionTypeId();
          }
        }
        return;
      }
      case 6: {
        ColourFragment mdiColorsFragment = (ColourFragment) fragment;
        List<TrendsSubCollection> subCollectionList = (List) arg;
        // Each sub-collection with a non-null colour list becomes a five-column holder view,
        // appended to the container in list order. Null entries and null colour lists are skipped.
        for (TrendsSubCollection subCollection : subCollectionList) {
          if (subCollection != null && subCollection.getColours() != null) {
            ColourHolderView holderView = new ColourHolderView(mdiColorsFragment.getContext());
            holderView.setColumnSpanCount(5);
            holderView.populate(mdiColorsFragment, subCollection.getName(), subCollection.getColours());
            // The title row is hidden when the name is null or empty.
            if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
              holderView.binding.titleTextView.setVisibility(View.GONE);
            }
            mdiColorsFragment.binding.coloursContainer.addView(holderView);
          }
        }
        return;
      }
      case 7: {
        // The owner is a ColourSearchState, and every view change goes through the fragment it
        // holds.
        MultiCollectionBaseFragment.ColourSearchState colourSearchState = (MultiCollectionBaseFragment.ColourSearchState) fragment;
        ColorSearchModel colorSearchModel = (ColorSearchModel) arg;
        // The model is stored on the fragment first, because the adapter reads its lists back from
        // that field.
        colourSearchState.fragment.colorSearchModel = colorSearchModel;
        // Any colour at all shows the results list and hides the top layout, and zero results
        // reverse that.
        if (colorSearchModel.getAllColorsList().size() > 0) {
          colourSearchState.fragment.binding.topLayout.setVisibility(View.GONE);
          colourSearchState.fragment.binding.secondRecyclerView.setVisibility(View.VISIBLE);
          // The flag is read anew for every result rather than kept.
          Context context = colourSearchState.fragment.getContext();
          // The colourSearchFilterEnabled flag in norsazo_configurations, false by default,
          // chooses the filtered list over the full one.
          if (new SharedPreferenceManager(context, "norsazo_configurations", 0).getBoolean("colourSearchFilterEnabled", false)) {
            colourSearchState.fragment.searchResultsAdapter.colours = colourSearchState.fragment.colorSearchModel.getAllColorsFilterList();
          }
          else {
            colourSearchState.fragment.searchResultsAdapter.colours = colourSearchState.fragment.colorSearchModel.getAllColorsList();
          }
          colourSearchState.fragment.searchResultsAdapter.notifyDataSetChanged();
        }
        else {
          colourSearchState.fragment.binding.topLayout.setVisibility(View.VISIBLE);
          colourSearchState.fragment.binding.secondRecyclerView.setVisibility(View.GONE);
        }
        // The keyboard is hidden in both branches.
        StringUtils.hideKeyboard(colourSearchState.fragment.binding.searchEditText);
        return;
      }
      // This shows the loader, and arg is ignored.
      case 8:
        ((PaintCalculatorFragment2) fragment).binding.includedToolbar.progressBar.setVisibility(View.VISIBLE);
        return;
      case 9: {
        // The emitted product list is shown first, and then the filter lookups are started.
        ProductsDetailFragment productsDetailFragment = (ProductsDetailFragment) fragment;
        List productList = (List) arg;
        productsDetailFragment.showProducts(productList);
        // Once the products are shown, six independent lookups start. Each one reports to its own
        // consumer.
        Maybe<List<String>> allRoomTypes = RoomTypeRepository.getInstance(productsDetailFragment.viewModel.application)
            .getAllRoomTypes();
        // All six lookups share the io scheduler for their work and deliver results on the Android
        // main thread, so their consumers run where views can be updated.
        Scheduler backgroundScheduler = Schedulers.io();
        io.reactivex.Maybe roomTypesSource = allRoomTypes.subscribeOn(backgroundScheduler)
            .observeOn(AndroidSchedulers.mainThread());
        // Each lookup gets its own consumer class and kind number, which decide how the fragment
        // uses that result.
        CallbackDispatcher roomTypesConsumer = new CallbackDispatcher(productsDetailFragment, 15);
        // doOnSuccess runs the consumer, and subscribe() adds no handlers of its own. An empty
        // Maybe completes without calling the consumer.
        Disposable roomTypesDisposable = roomTypesSource.doOnSuccess(roomTypesConsumer).subscribe();
        // Surface types come from a second repository's getInstance, called with the same
        // Application.
        io.reactivex.Maybe surfaceTypesSource = SurfaceUsageRepository.getInstance(productsDetailFragment.viewModel.application)
            .getAllSurfaceTypes().subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        ResultConsumer surfaceTypesConsumer = new ResultConsumer(productsDetailFragment, 14);
        Disposable surfaceTypesDisposable = surfaceTypesSource.doOnSuccess(surfaceTypesConsumer).subscribe();
        // The remaining four lookups go through the view model's product repository.
        io.reactivex.Maybe sheenTypesSource = productsDetailFragment.viewModel.productRepository.getAllSheenTypes()
            .subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        ProductsResultConsumer sheenTypesConsumer = new ProductsResultConsumer(productsDetailFragment, 1);
        Disposable sheenTypesDisposable = sheenTypesSource.doOnSuccess(sheenTypesConsumer).subscribe();
        io.reactivex.Maybe subCategoriesSource = productsDetailFragment.viewModel.productRepository.getAllSubCatagoriesProducts()
            .subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        DispatchConsumer subCategoriesConsumer = new DispatchConsumer(productsDetailFragment, 9);
        Disposable subCategoriesDisposable = subCategoriesSource.doOnSuccess(subCategoriesConsumer).subscribe();
        io.reactivex.Maybe locationsSource = productsDetailFragment.viewModel.productRepository.getAllLocationsProducts()
            .subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        FragmentResultConsumer3 locationsConsumer = new FragmentResultConsumer3(productsDetailFragment, 7);
        Disposable locationsDisposable = locationsSource.doOnSuccess(locationsConsumer).subscribe();
        io.reactivex.Maybe productTypesSource = productsDetailFragment.viewModel.productRepository.getAllProductTypes()
            .subscribeOn(backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
        androidx.core.app.b_2 productTypesConsumer = new androidx.core.app.b_2(productsDetailFragment, 15);
        Disposable productTypesDisposable = productTypesSource.doOnSuccess(productTypesConsumer).subscribe();
        // All six disposables are added to the fragment's disposables in one call, so disposing
        // that container ends all six.
        productsDetailFragment.disposables.addAll(roomTypesDisposable, surfaceTypesDisposable, sheenTypesDisposable,
            subCategoriesDisposable, locationsDisposable, productTypesDisposable);
        return;
      }
      // Shows the profile header loader, and the emitted value is ignored.
      case 10:
        ((ShoppingCartFragment) fragment).binding.profileHeader.progressBar.setVisibility(View.VISIBLE);
        return;
      // The owner must implement StoreListListener, and the emitted value is passed on as a List.
      case 11:
        ((StoreListListener) fragment).onStoresLoaded((List) arg);
        return;
      default: {
        // Any kind from 12 up, or a negative kind, wraps the value in Maybe.just and stores it on
        // the owner, replacing any earlier value.
        com.google.firebase.inappmessaging.internal.w impressionStorage = (com.google.firebase.inappmessaging.internal.w) fragment;
        com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 impressions = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) arg;
        impressionStorage.b = Maybe.just(impressions);
        return;
      }
    }
  }
}

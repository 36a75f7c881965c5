/*
 * Reacts to trend data for ColourFragment in two modes. Mode 0 takes a TrendsCollection and fills
 * the header: it chooses between banner image and placeholder, records a collection view, and sets
 * the title and description. It then refreshes the content, reads an optional banner colour from
 * preferences and starts loading sub-collections. Any other mode takes a list, schedules a
 * SubCollectionsUpdate for it, and then passes the fragment's loading dialog to d_2.e().c.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.prefs.PreferenceStore;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.SubCollectionsUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class TrendsConsumer implements Consumer {
    public final int mode;
    public final ColourFragment fragment;

    public TrendsConsumer(ColourFragment colourFragment, int i) {
        this.mode = i;
        this.fragment = colourFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ColourFragment fragment = this.fragment;
                TrendsCollection trendsCollection = (TrendsCollection) obj;
                fragment.getClass();
                // A null collection leaves the header untouched and starts no loading.
                if (trendsCollection != null) {
                    String imageDetailFilepath = trendsCollection.getImageDetailFilepath();
                    if (imageDetailFilepath != null) {
                        // Path separators become dashes to form the local file name, so
                        // "trends/banner.png" becomes "trends-banner.png".
                        String replaceAll = imageDetailFilepath.replaceAll("/", "-");
                        BitmapDrawable drawable = BitmapLoader.loadDrawable(fragment.getContext(), replaceAll);
                        // A missing local drawable shows the placeholder but leaves the visibility
                        // of imageContainer and bannerImage unchanged.
                        if (drawable == null) {
                            fragment.binding.placeholderView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.imageContainer.setVisibility(View.VISIBLE);
                            fragment.binding.bannerImage.setVisibility(View.VISIBLE);
                            fragment.binding.placeholderView.setVisibility(View.GONE);
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        // Glide receives the drawable even when it is null.
                        com.bumptech.glide.Glide.with(activity).load(drawable).into(fragment.binding.bannerImage);
                    } else {
                        fragment.binding.imageContainer.setVisibility(View.GONE);
                        fragment.binding.bannerImage.setVisibility(View.GONE);
                        fragment.binding.placeholderView.setVisibility(View.VISIBLE);
                    }
                    String colorCollectionId = trendsCollection.getColorCollectionId();
                    // A single AnalyticsEvent with count 1 is built for the collection id; the
                    // display name goes along with it and an empty final argument.
                    List singletonList = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(colorCollectionId, 1));
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
                    Context context = fragment.getContext();
                    String displayName = trendsCollection.getDisplayName();
                    tracker.getClass();
                    AnalyticsTracker.trackCollectionView(context, singletonList, displayName, "");
                    fragment.binding.titleText.setText(trendsCollection.getDisplayName());
                    fragment.binding.descriptionText.setText(trendsCollection.getDisplayDescription());
                    fragment.refreshContent();
                    // The value is re-read from the "norsazo_configurations" preferences on every
                    // call, so a removed entry sets the fragment's bannerColour back to null.
                    fragment.bannerColour = PreferenceStore.getString(fragment.getContext(), "norsazo_configurations", 0, "bannerColour", (String) null);
                    String str = fragment.bannerColour;
                    // The observer is tied to the view lifecycle owner, so it stops when the
                    // fragment's view is destroyed.
                    if (str != null && !str.isEmpty()) {
                        fragment.viewModel.colorsRepository.getColorDetails(fragment.bannerColour).observe(fragment.getViewLifecycleOwner(), new com.adyen.checkout.qrcode.g(fragment, 2));
                    }
                    TrendsViewModel viewModel = fragment.viewModel;
                    int trendCollectionId = trendsCollection.getTrendCollectionId();
                    // The query runs on the io scheduler, and its items arrive on the main thread,
                    // where the view work happens.
                    io.reactivex.Observable subCollections = viewModel.trendsRepository.getSubCollections(trendCollectionId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ResultConsumer resultConsumer = new ResultConsumer(fragment, 7);
                    // An error becomes an empty list, so the ResultConsumer still receives one
                    // item and subscribe needs no error handler.
                    io.reactivex.disposables.Disposable disposable = subCollections.onErrorReturnItem(new ArrayList<>()).doOnNext(resultConsumer).subscribe();
                    // Adding the subscription to the fragment's disposables lets that container
                    // own and clear it.
                    fragment.disposables.add(disposable);
                    return;
                }
                return;
            default:
                ColourFragment colourFragment = this.fragment;
                List list = (List) obj;
                colourFragment.getClass();
                // The update is scheduled rather than applied here, and the loading dialog is
                // handed on only after scheduling.
                colourFragment.scheduleUpdate(new SubCollectionsUpdate(colourFragment, list));
                retrofit2.adapter.rxjava2.d_2.e().c(colourFragment.loadingDialog);
                return;
        }
    }
}

/*
 * Click handler for rows of three adapters, chosen by mode: 0 for TrendCollectionAdapter, 1 for
 * VideoGuideAdapter and any other value for LocationAdapter. Mode 0 closes the trends bottom sheet
 * and reports the chosen collection. Mode 1 shows a video guide in a dialog when the network is
 * available. The default branch opens an email chooser addressed to the location. Each branch
 * casts the stored adapter, so the mode must match the adapter that built the listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.utils.DialogUtils;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int mode;

    public MultiActionClickListener(
        final RecyclerView.Adapter adapter,
        final int position, final int mode
    ) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                TrendCollectionAdapter trendCollectionAdapter = (TrendCollectionAdapter) adapter;
                int position = this.position;
                final TrendCollectionAdapter.CollectionListener host =trendCollectionAdapter.listener;
                final TrendsCollection trendsCollection = trendCollectionAdapter.collections.get(position);
                // The adapter's listener must be the TrendsCollectionBottomSheet itself. The sheet
                // is dismissed before its own listener learns of the selection.
                final TrendsCollectionBottomSheet trendsCollectionBottomSheet = (TrendsCollectionBottomSheet) host;
                trendsCollectionBottomSheet.dismiss();
                trendsCollectionBottomSheet.listener.onCollectionSelected(trendsCollection);
                break;
            case 1: VideoGuideAdapter videoGuideAdapter = (VideoGuideAdapter) adapter;
                int position1 = this.position;
                final VideoGuideAdapter.VideoGuideClickListener host1 = videoGuideAdapter.listener;
                // With no listener set, the click does nothing.
                if (host1 != null) {
                    // The hosting VideoGuideFragment and the guide list both come from fields of
                    // the listener object. The position therefore indexes that list, not any list
                    // held by the adapter.
                    final com.adyen.checkout.dropin.ui.paymentmethods.d_2 clickHandler = (com.adyen.checkout.dropin.ui.paymentmethods.d_2) host1;
                    final VideoGuideFragment videoGuideFragment = (VideoGuideFragment) clickHandler.b;
                    final List videoGuideList = (List) clickHandler.c;
                    final VideoGuide guide = (VideoGuide) videoGuideList.get(position1);
                    // When the network is unavailable, no dialog is shown. Instead an alert
                    // appears, built from two localized strings joined by a space and ended with a
                    // period.
                    if (DialogUtils.isNetworkAvailable(videoGuideFragment.getActivity())) {
                        final FragmentManager childFragmentManager = videoGuideFragment.getChildFragmentManager();
                        final String code = guide.getCode();
                        final Bundle bundle = new Bundle();
                        // The guide's code is passed as the video id, with
                        // "next_msg_to_be_displayed" set to false.
                        bundle.putString("Youtube_Video_Id", code);
                        bundle.putBoolean("next_msg_to_be_displayed", false);
                        final YouTubeDialogFragment dialogFragment = new YouTubeDialogFragment();
                        dialogFragment.setArguments(bundle);
                        // Shown through the fragment's child fragment manager and tagged with the
                        // dialog class name.
                        dialogFragment.show(childFragmentManager, YouTubeDialogFragment.class.getName());
                        retrofit2.adapter.rxjava2.d_2.e().c(dialogFragment);
                    } else {
                        // getContext is cast to MainActivity, so the fragment must be hosted by
                        // that activity.
                        final MainActivity activity = (MainActivity) videoGuideFragment.getContext();
                        DialogUtils.showAlert(activity,
                                com.google.android.gms.internal.measurement.z0.c(activity,
                                "akzo_storelocator_network_error_msg") + " "
                                + com.google.android.gms.internal.measurement.z0.c(activity,
                                "akzo_storelocator_connection_error_msg") + ".", null);
                    }
                }
                break;
            default: LocationAdapter locationAdapter = (LocationAdapter) adapter;
                int position2 = this.position;
                // Builds a SENDTO intent with a bare "mailto:" URI and the location's address in
                // EXTRA_EMAIL. It is shown through a chooser titled with a localized string.
                final Intent intent = new Intent("android.intent.action.SENDTO");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{locationAdapter.locations.get(position2).getEmailAddress()});
                intent.setType("text/plain");
                intent.setData(Uri.parse("mailto:"));
                final Context context = locationAdapter.context;
                context.startActivity(Intent.createChooser(intent,
                        com.google.android.gms.internal.measurement.z0.c(context, "akzo_storelocator_emailbutton")));
                // The location is tracked after the chooser has been started.
                locationAdapter.trackFindLocation(locationAdapter.locations.get(position2));
                break;
        }
    }
}

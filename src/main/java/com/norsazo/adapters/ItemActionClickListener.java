/*
 * Handles row clicks for three different adapters, picking the behaviour by the mode given at
 * construction. Mode 0 serves ColorCollectionAdapter rows, 1 serves InspirationAdapter rows on the
 * home screen, and any other value serves LocationAdapter rows. Each branch casts the stored
 * adapter to the type its mode expects, so a mismatched mode fails with ClassCastException on
 * click. The stored position indexes the adapter's own list in mode 0 and in the default branch,
 * and the home fragment's ideas list in mode 1. Screens are opened through
 * MainActivity.replaceFragment, with the chosen model parcelled into the new fragment's arguments.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shared.core.common.util.text.strings.StringConcat;
import app.ui.prefs.PreferenceStore;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.newsarticle.NewsArticleDetailFragment;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Kept as the raw adapter type; the mode decides which concrete adapter it is cast to.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is built at bind time and used as a list index with no bounds
     * check.
     */
    public final int position;
    /**
     * 0, 1 or any other value, which selects a branch of the switch in onClick.
     */
    public final int mode;


    public ItemActionClickListener(final RecyclerView.Adapter adapter, final int position, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                ColorCollectionAdapter colorCollectionAdapter = (ColorCollectionAdapter) adapter;
                int position = this.position;
                final ColorCollectionAdapter.CollectionClickListener host = colorCollectionAdapter.listener;
                final Collection collection = colorCollectionAdapter.collections.get(position);
                // The collection listener is expected to be the CollectionBottomSheet itself. The
                // sheet is dismissed before its own listener is told which collection was chosen.
                final CollectionBottomSheet collectionSheet = (CollectionBottomSheet) host;
                collectionSheet.dismiss();
                collectionSheet.listener.onCollectionSelected(collection);
                break;
            case 1:
                InspirationAdapter inspirationAdapter = (InspirationAdapter) adapter;
                int position1 = this.position;
                // The adapter's callback must be the HomeFragment, whose ideas list holds items of
                // mixed types looked up at this position.
                final HomeFragment homeFragment = (HomeFragment) inspirationAdapter.callback;
                // Three item types are handled: sequence entries, inspiration entries and videos.
                // An item of any other type makes the click do nothing.
                if (homeFragment.ideas.get(position1) instanceof IdeasArticlesBySequenceModel) {
                    final IdeasArticlesBySequenceModel ideasArticlesBySequenceModel = (IdeasArticlesBySequenceModel) homeFragment.ideas.get(position1);
                    final String type = ideasArticlesBySequenceModel.getSequenceType();
                    // "ideas" opens the linked inspiration and "articles" opens the article
                    // itself. Any other string does nothing, and a null type throws
                    // NullPointerException at the switch.
                    switch (type) {
                        case "ideas":
                            // Navigation happens only when the home fragment's itemMap has an
                            // entry for the idea's colour collection id; otherwise the click is
                            // ignored.
                            if (homeFragment.itemMap != null && homeFragment.itemMap.get(ideasArticlesBySequenceModel.getColorCollectionId()) != null) {
                                final String colorCollectionId = ideasArticlesBySequenceModel.getColorCollectionId();
                                final InspirationModelWithColourList linkedInspiration = (InspirationModelWithColourList) homeFragment.itemMap.get(ideasArticlesBySequenceModel.getColorCollectionId());
                                final String currentBannerImage = PreferenceStore.getString(homeFragment.getContext(), "norsazo_configurations", Context.MODE_PRIVATE, "bannerLinkedCollection", null);
                                if (colorCollectionId != null && currentBannerImage != null) {
                                    currentBannerImage.equals(colorCollectionId);
                                }
                                final Bundle bundle = new Bundle();
                                // The same "inspiration_model" key is used by the other path below
                                // and by ListItemClickListener when opening
                                // InspirationDetailFragment.
                                bundle.putParcelable("inspiration_model", linkedInspiration);
                                // getActivity returns null once the fragment is detached, and
                                // replaceFragment would then throw. It must also be a MainActivity
                                // for the cast to succeed.
                                final MainActivity activity = (MainActivity) homeFragment.getActivity();
                                final InspirationDetailFragment detailFragment = new InspirationDetailFragment();
                                detailFragment.setArguments(bundle);
                                activity.replaceFragment(detailFragment);
                            }
                            break;
                        case "articles":
                            com.facebook.internal.security.b_2.S(ideasArticlesBySequenceModel.getNewsArticleTitle());

                            final Bundle articleBundle = new Bundle();
                            // The sequence model itself is parcelled for the article screen under
                            // "article_model".
                            articleBundle.putParcelable("article_model", ideasArticlesBySequenceModel);
                            final MainActivity articleActivity = (MainActivity) homeFragment.getActivity();
                            final NewsArticleDetailFragment articleFragment = new NewsArticleDetailFragment();
                            articleFragment.setArguments(articleBundle);
                            articleActivity.replaceFragment(articleFragment);
                            break;
                    }
                } else if (homeFragment.ideas.get(position1) instanceof InspirationModelWithColourList) {
                    // Direct inspiration entries open the same detail screen as the "ideas" path,
                    // without the itemMap lookup.
                    final String colorCollectionId = ((InspirationModelWithColourList) homeFragment.ideas.get(position1)).getTrendsCollection().getColorCollectionId();
                    final String currentBannerImage = PreferenceStore.getString(homeFragment.getContext(), "norsazo_configurations", Context.MODE_PRIVATE, "bannerLinkedCollection", null);
                    if (colorCollectionId != null && currentBannerImage != null) {
                        currentBannerImage.equals(colorCollectionId);
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("inspiration_model", (InspirationModelWithColourList) homeFragment.ideas.get(position1));
                    final MainActivity activity = (MainActivity) homeFragment.getActivity();
                    final InspirationDetailFragment detailFragment = new InspirationDetailFragment();
                    detailFragment.setArguments(bundle);
                    activity.replaceFragment(detailFragment);
                } else if (homeFragment.ideas.get(position1) instanceof Video) {
                    final Video video = (Video) homeFragment.ideas.get(position1);
                    com.google.android.play.core.appupdate.d_2.K("Play Video", "View", video.getTitle());
                    // The video's URL is handed to StringUtils.openUrl together with the hosting
                    // activity.
                    StringUtils.openUrl(homeFragment.getActivity(), video.getVideoURL());
                }
                break;
            default:
                LocationAdapter locationAdapter = (LocationAdapter) adapter;
                int position2 = this.position;
                final String websiteUrlPosition = locationAdapter.locations.get(position2).getWebsiteUrl();
                String url = websiteUrlPosition;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = StringConcat.concat("http://", url);
                }
                StringUtils.openUrl(locationAdapter.context, url);
                // The location is passed to the adapter's trackFindLocation after the URL has been
                // opened.
                locationAdapter.trackFindLocation(locationAdapter.locations.get(position2));
                break;

        }

    }
}

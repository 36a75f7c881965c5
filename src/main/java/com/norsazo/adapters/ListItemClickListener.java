/*
 * Click handler shared by two adapters and switched on mode. Mode 0 serves InspirationAdapter2
 * rows and opens the inspiration detail screen. Any other value serves IdeaNameAdapter rows and
 * hands the chosen name to that adapter's listener. The adapter is cast by mode, so the mode given
 * at bind time must match the adapter passed in.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.prefs.PreferenceStore;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.InspirationListFragment;

public final class ListItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int mode;

    public ListItemClickListener(final RecyclerView.Adapter adapter, final int position, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: InspirationAdapter2 inspirationAdapter = (InspirationAdapter2) adapter;
                int position = this.position;
                // The adapter's listener is cast back to InspirationListFragment, and the item
                // comes from that fragment's inspirations list rather than the adapter's. Both
                // lists must therefore hold the same items in the same order for the position to
                // match.
                final InspirationListFragment fragment = (InspirationListFragment) inspirationAdapter.listener;
                final String collectionID = ((InspirationModelWithColourList) fragment.inspirations.get(position)).getTrendsCollection().getColorCollectionId();
                final String bannerLinkedCollection = PreferenceStore.getString(fragment.getContext(), "norsazo_configurations", 0, "bannerLinkedCollection", null);
                if (bannerLinkedCollection != null) {
                    bannerLinkedCollection.equalsIgnoreCase(collectionID);
                }
                final Bundle bundle = new Bundle();
                // Uses the same "inspiration_model" key as the home screen paths in
                // ItemActionClickListener.
                bundle.putParcelable("inspiration_model", (Parcelable) fragment.inspirations.get(position));
                final MainActivity activity = (MainActivity) fragment.getActivity();
                final InspirationDetailFragment detailFragment = new InspirationDetailFragment();
                detailFragment.setArguments(bundle);
                activity.replaceFragment(detailFragment);
                break;
            default: IdeaNameAdapter ideaNameAdapter = (IdeaNameAdapter) adapter;
                int position1 = this.position;
                // The name at the captured position is reported to the adapter's listener through
                // onBottomSheetClicked.
                ideaNameAdapter.listener.onBottomSheetClicked(ideaNameAdapter.names.get(position1));
                break;
        }

    }
}

package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.onboarding.RoomTypeAdapter;
import com.norsazo.views.fragments.onboarding.RoomTypeFragment;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;

/**
 * A row tapped in a list (the adapter) at position: kind 0, a project name in the pick-a-project
 * sheet (the colour scanner keeps it as the project to save to); kind 2, a store card's call
 * button (the dialler opens with the store's phone, or mobile) or a recent colour's name; kind 3,
 * a room type in onboarding (the new-project sheet opens with it as the name).
 */
public final class RoomTypeClickListener implements View.OnClickListener {

    public final Object adapter;
    public final int position;
    public final int kind;

    public RoomTypeClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MyIdeaNameAdapter nameAdapter = (MyIdeaNameAdapter) adapter;
                if (nameAdapter.listener instanceof ColourScannerChooseImageFragment) {
                    ((ColourScannerChooseImageFragment) nameAdapter.listener).selectedIdea = nameAdapter.ideaNames.get(position);
                }
                return;
            }
            case 2: {
                if (adapter instanceof LocationAdapter) {
                    LocationAdapter locationAdapter = (LocationAdapter) adapter;
                    Store store = locationAdapter.locations.get(position);
                    String number = store.getPhone() != null && !store.getPhone().isEmpty() ? store.getPhone() : store.getMobile();
                    locationAdapter.context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                    locationAdapter.trackFindLocation(store);
                } else {
                    RecentColourAdapter colourAdapter = (RecentColourAdapter) adapter;
                    colourAdapter.getListener().onColourNameClicked(colourAdapter.getColours(), position);
                }
                return;
            }
            default: {
                RoomTypeAdapter roomAdapter = (RoomTypeAdapter) adapter;
                RoomTypeFragment fragment = (RoomTypeFragment) roomAdapter.listener;
                NewProjectBottomSheet sheet = new NewProjectBottomSheet();
                sheet.ideaName = roomAdapter.items.get(position).label;
                sheet.listener = fragment;
                fragment.dialog = sheet;
                sheet.showSheet(fragment.getChildFragmentManager());
            }
        }
    }
}

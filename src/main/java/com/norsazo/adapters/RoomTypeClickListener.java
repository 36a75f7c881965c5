package com.norsazo.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.SwitchResultConsumer;
import com.norsazo.views.fragments.onboarding.RoomTypeAdapter;
import com.norsazo.views.fragments.onboarding.RoomTypeFragment;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;

/**
 * A row tap of four lists, chosen by mode and the adapter passed in: 0 an idea picked from the
 * idea list (handed to the picking screen as result 101, "idea_key"), 2 a store card's call
 * button (the dialler opens with the store's phone, or mobile) or a colour's name (recent
 * colours), 3 a room of the onboarding (a first project under the room's name unless one exists).
 */
public final class RoomTypeClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int mode;

    public RoomTypeClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MyIdeaNameAdapter names = (MyIdeaNameAdapter) adapter;
                Intent data = new Intent();
                data.putExtra("idea_key", names.ideaNames.get(position));
                ((Fragment) names.listener).onActivityResult(101, Activity.RESULT_OK, data);
                break;
            }
            case 3: {
                RoomTypeAdapter rooms = (RoomTypeAdapter) adapter;
                RoomTypeFragment fragment = (RoomTypeFragment) rooms.listener;
                String name = rooms.items.get(position).label;
                // SwitchResultConsumer kind 2 creates the project unless the name is taken.
                fragment.compositeDisposable.add(fragment.viewModel.isIdeaExists(name)
                        .doOnNext(new SwitchResultConsumer(fragment, name, 2)).subscribe());
                break;
            }
            default: {
                if (adapter instanceof LocationAdapter) {
                    LocationAdapter stores = (LocationAdapter) adapter;
                    Store store = stores.locations.get(position);
                    String number = store.getPhone() != null && !store.getPhone().isEmpty() ? store.getPhone() : store.getMobile();
                    stores.context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                    stores.trackFindLocation(store);
                } else {
                    RecentColourAdapter colours = (RecentColourAdapter) adapter;
                    colours.getListener().onColourNameClicked(colours.getColours(), position);
                }
                break;
            }
        }
    }
}

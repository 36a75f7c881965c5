/*
 * Shows the colours a product comes in, handed over in the arguments, as ColourHolderView rows,
 * and returns the picked colour to the target fragment. onCreate reads the colour list, product id
 * and collection id. onViewCreated passes the list to the one-list onColoursLoaded, which wraps it
 * as a single unnamed group for the grouped overload that lays out the rows. A pick arrives
 * through the adapter listener methods, which call the static onColorSelected. That method sends a
 * result intent to the target's onActivityResult and then pops the back stack.
 */
package com.norsazo.views.fragments.producttocolours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.ProgressListBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.ColourHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * All the colours a product comes in ("all_colours_for_product"), in their groups. The colour
 * picked goes back to the product's page that asked for it (its target), which then closes this
 * page.
 */
public class AllColorsForProducts extends BaseFragment implements com.norsazo.adapters.ColorItemAdapter.ColorSelectionListener {

    public static final String TAG = "AllColorsForProducts";

    public ProgressListBinding binding;
    /**
     * Starts empty, so a missing argument gives an empty list and the empty view. onColoursLoaded
     * replaces it rather than clearing it.
     */
    public ArrayList<Color> colours = new ArrayList<>();
    public String productId;
    public String collectionId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A null result (key absent) keeps the empty default.
            ArrayList<Color> given = getArguments().getParcelableArrayList("all_colours_for_product");
            if (given != null) {
                colours = given;
            }
            productId = getArguments().getString("product_id");
            collectionId = getArguments().getString("collectionId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_color_for_products, container, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colours are already in hand, so the rows are built at once without a load.
        onColoursLoaded(this, colours);
    }

    /** The product's colours, in one group. */
    public static void onColoursLoaded(AllColorsForProducts fragment, List colours) {
        ArrayList<String> names = new ArrayList<>();
        // One null name to pair with the single group.
        names.add(null);
        ArrayList<List> groups = new ArrayList<>();
        groups.add(colours);
        onColoursLoaded(fragment, groups, names, colours);
    }

    /** The product's colours in groups (colour lists) with their names; all is every colour. */
    public static void onColoursLoaded(AllColorsForProducts fragment, ArrayList groups, ArrayList names, List all) {
        // Returns early while no view has been created and binding is still null.
        if (fragment.binding == null) {
            return;
        }
        // Rebuilt from all, so the pick position and the uid search cover every colour, not just
        // one group.
        fragment.colours = new ArrayList<>();
        for (Object colour : all) {
            fragment.colours.add((Color) colour);
        }
        fragment.binding.progressLoading.setVisibility(View.GONE);
        // The empty view appears only when there are no colours at all; empty groups are simply
        // skipped below.
        fragment.binding.tvEmpty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.binding.llContainer.removeAllViews();
        // Each non-empty group becomes one holder with five columns, and a missing name for index
        // i gives null. For example, groups [[a,b],[],[c]] with names [x] produce two holders: x
        // with a and b, then null with c.
        for (int i = 0; i < groups.size(); i++) {
            List group = (List) groups.get(i);
            if (group == null || group.isEmpty()) {
                continue;
            }
            ColourHolderView holder = new ColourHolderView(fragment.requireContext());
            holder.setColumnSpanCount(5);
            holder.populate(fragment, i < names.size() ? (String) names.get(i) : null, group);
            fragment.binding.llContainer.addView(holder);
        }
    }

    public static void onLoadError(Throwable error) {
        Log.e(TAG, "the product's colours could not be loaded", error);
    }

    /** The colour at this position of this group was picked: it goes back to the product's page. */
    public static void onColorSelected(AllColorsForProducts fragment, int groupIndex, String colourName, String colourUid,
                                       String colourId, int position) {
        Bundle data = new Bundle();
        data.putString("selected_color", colourName);
        data.putString("selected_color_uid", colourUid);
        data.putString("selected_color_id", colourId);
        // The group index is stored under the hue-bar key; the one-group path always passes 0
        // here.
        data.putInt("selected_hue_bar_index", groupIndex);
        data.putInt("selected_pallete_position", position);
        data.putString("product_id", fragment.productId);
        data.putString("collectionId", fragment.collectionId);
        Intent intent = new Intent();
        intent.putExtras(data);
        // Without a target fragment no result is sent, but the page still closes.
        if (fragment.getTargetFragment() != null) {
            fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        // Closes by popping the parent manager's back stack, whether or not a result was sent.
        fragment.getParentFragmentManager().popBackStack();
    }

    @Override
    public void onColorSelected(Color color, String title) {
        // The group is always 0, and the position is the colour's index in the whole colours list,
        // or -1 if the colour is not in it.
        onColorSelected(this, 0, color.getPrimaryLabel(), color.getUid(), color.getColorId(), colours.indexOf(color));
    }

    @Override
    public void onColourUidSelected(String uid) {
        // Linear search by uid. The first match is picked, and an unknown uid does nothing; a
        // colour with a null uid throws here.
        for (Color colour : colours) {
            if (colour.getUid().equals(uid)) {
                onColorSelected(colour, null);
                return;
            }
        }
    }
}

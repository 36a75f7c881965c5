package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.RecentColourAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.databinding.FragmentRecentColoursBottomSheetBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.clicks.ClickDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The colours the visualizer used last. A tapped colour goes back to the visualizer as a colour
 * pick (request 2, result 5000, the colour list and its position); a tapped name opens the colour's
 * detail page; "all colours" asks the visualizer to open the colour home.
 */
public class RecentColoursBottomSheetFragment extends BottomSheetDialogFragment implements RecentColourAdapter.OnColourActionListener {

    /** Argument of a colour detail page opened from this sheet: back closes only that page. */
    public static final String IS_FROM_AR_RECENT_COLOR_BOTTOM_SHEET = "is_from_ar_recent_color_bottom_sheet";

    public FragmentRecentColoursBottomSheetBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_colours_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(z0.c(requireContext(), "login_recent_view_text"));
        binding.emptyText.setText(z0.c(requireContext(), "homepage_no_colours_added"));
        binding.allColoursButton.setText(z0.c(requireContext(), "akzo_letscolour_colourpalette_allcolours"));
        binding.closeButton.setOnClickListener(new FragmentClickListener(this, 2));
        binding.allColoursButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> uids = recentColourUids(requireContext());
        if (uids.isEmpty()) {
            onRecentColoursLoaded(this, new ArrayList());
            return;
        }
        disposables.add(ColorRepository.getInstance(requireContext()).getSetOfCombinationColors(uids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewUpdateConsumer(this, 1), new ThrowableHandler(2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /** The uids of the colours the visualizer used last, most recent first. */
    public static List<String> recentColourUids(Context context) {
        String stored = new SharedPreferenceManager(context, ARUtils.PREFERENCES, Context.MODE_PRIVATE)
                .getString(CameraFragment.RECENT_COLOURS_KEY, "");
        List<String> uids = new ArrayList<>();
        for (String uid : stored.split(",")) {
            if (!uid.isEmpty()) {
                uids.add(uid);
            }
        }
        return uids;
    }

    /** The key a colour is listed under: its uid. */
    public static String mapColour(Color colour) {
        return colour.getUid();
    }

    /** The recent colours, in the order they were used. */
    public static void onRecentColoursLoaded(RecentColoursBottomSheetFragment fragment, List colours) {
        if (fragment.binding == null) {
            return;
        }
        Map<String, Color> byKey = new LinkedHashMap<>();
        for (Object colour : colours) {
            byKey.put(mapColour((Color) colour), (Color) colour);
        }
        List<String> order = new ArrayList<>();
        for (String uid : recentColourUids(fragment.requireContext())) {
            if (byKey.containsKey(uid)) {
                order.add(uid);
            }
        }
        fragment.binding.emptyText.setVisibility(order.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.binding.recyclerView.setAdapter(new RecentColourAdapter(byKey, order, fragment));
    }

    /** A colour goes back to the visualizer as its pick. */
    @Override
    public void onColourClicked(@NonNull ArrayList<Color> colours, int position) {
        Fragment target = getTargetFragment();
        if (target != null && position < colours.size()) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("colorList", colours);
            intent.putExtra("selectedPosition", position);
            target.onActivityResult(getTargetRequestCode(), 5000, intent);
        }
        dismiss();
    }

    /** A colour's name opens its detail page. */
    @Override
    public void onColourNameClicked(@NonNull ArrayList<Color> colours, int position) {
        if (position >= colours.size()) {
            return;
        }
        ColourDetailFragment detail = new ColourDetailFragment(colours.get(position));
        Bundle arguments = new Bundle();
        arguments.putBoolean(IS_FROM_AR_RECENT_COLOR_BOTTOM_SHEET, true);
        detail.setArguments(arguments);
        dismiss();
        ((MainActivity) requireActivity()).openFragmentWithTag(detail, "tag_color_detail_page_fragment");
    }

    /** All colours: the visualizer opens the colour home instead. */
    public static void handleClick(RecentColoursBottomSheetFragment fragment, View view) {
        Fragment target = fragment.getTargetFragment();
        fragment.dismiss();
        if (target instanceof CameraFragment) {
            ((CameraFragment) target).openColourPicker(null);
        }
    }

    /** A view carrying a colour in its tag: that colour is the pick. */
    public static void handleViewClick(RecentColoursBottomSheetFragment fragment, View view) {
        if (view.getTag() instanceof Color) {
            ArrayList<Color> colours = new ArrayList<>();
            colours.add((Color) view.getTag());
            fragment.onColourClicked(colours, 0);
        }
    }

    /** A view carrying a colour in its tag: its detail page opens. */
    public static void onViewClicked(RecentColoursBottomSheetFragment fragment, View view) {
        if (view.getTag() instanceof Color) {
            ArrayList<Color> colours = new ArrayList<>();
            colours.add((Color) view.getTag());
            fragment.onColourNameClicked(colours, 0);
        }
    }

    public static void onCloseClick(RecentColoursBottomSheetFragment fragment, View view) {
        fragment.dismiss();
    }
}

package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ButtonImageBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.testers.Testers;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.viewmodels.fragmentviewmodel.ColourTesterViewModel;
import com.google.android.gms.internal.measurement.z0;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickListener;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The products tab of the colour detail page: finds the products in this colour and, when a tester
 * of the colour is sold, offers it. The idea the user works on is passed on to both.
 */
public class ColourDetailFragment2 extends BaseFragment {

    public ButtonImageBinding binding;
    public Color colour;
    /** The colour's tester, once looked up; null when none is sold. */
    public Testers product;
    /** True when the colour belongs to a collection, whose products the product finder lists. */
    public boolean productAvailable;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public int hueBarIndex;
    public boolean fromRecentlyViewed;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            colour = getArguments().getParcelable("color_model");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            hueBarIndex = getArguments().getInt("selected_hue_bar_index");
            fromRecentlyViewed = getArguments().getBoolean("is_from_recently_viewed_item");
        }
        productAvailable = colour != null && colour.getCollectionId() != null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_product_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.actionButton.setText(z0.c(requireContext(), "homepage_lets_findmore_products"));
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 10));
        binding.titleText.setText(z0.c(requireContext(), "buy_now"));
        binding.rootLayout.setOnClickListener(new ViewClickListener(this, 16));
        // The tester row shows only once a tester of this colour is found.
        binding.rootLayout.setVisibility(View.GONE);
        if (colour == null) {
            return;
        }
        binding.messageText.setText(colour.getPrimaryLabel());
        ColourTesterViewModel testerViewModel = new ViewModelProvider(this).get(ColourTesterViewModel.class);
        String colourUid = colour.getUid();
        disposables.add(Maybe.fromCallable(() -> testerViewModel.getTesterForColour(colourUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tester -> {
                    product = tester;
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}

/*
 * Lists all trends as inspirations. While the trends load, the view shows the toolbar, hides the
 * main activity's navigation items and shows a progress bar. getAllTrends is flat-mapped through a
 * BackStackListener of kind 5 and delivered on the main thread to androidx.room.a0 kind 2. The
 * subscription is held in disposables and cleared when the view is destroyed, so no result is
 * delivered after the view is gone.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.consent.vendors.BackStackListener;
import com.norsazo.adapters.InspirationAdapter2;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * All inspirations (colour trends with their palettes). androidx.room.a0 kind 2 fills the list
 * when the trends and their colours are loaded; a tap opens the inspiration's details.
 */
public class InspirationListFragment extends BaseFragment implements InspirationAdapter2.InspirationHost {

    public InspirationBinding binding;
    public final ArrayList inspirations = new ArrayList<>();
    public TrendsViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false);
        // Scoped to the fragment, so a recreated view gets the same TrendsViewModel and its
        // trendsRepository.
        viewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        AnalyticsTracker2.getInstance().trackScreen(InspirationListFragment.class, "inspiration");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(binding.toolbarInclude.getRoot(), z0.c(requireContext(), "collections_title"));
        ((MainActivity) requireActivity()).hideNavigationItems();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The message text is set now but stays hidden, and the progress bar shows until the
        // result arrives.
        binding.recyclerViewMessage.setText(z0.c(requireContext(), "homepage_no_image_available"));
        binding.recyclerViewMessage.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Each trend is loaded with the colours of its sub-collections before the list is shown.
        Observable trends = viewModel.trendsRepository.getAllTrends().flatMap((io.reactivex.functions.Function) new BackStackListener(viewModel, 5))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Because of the observeOn above, this subscriber runs on the main thread, where the
        // list's views may be changed.
        disposables.add(trends.subscribe(new androidx.room.a0(this, 2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the subscription but leaves the CompositeDisposable usable, so a view
        // created later can add its own subscription.
        disposables.clear();
    }
}

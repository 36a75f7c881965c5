/*
 * Shows a vertical RecyclerView of tool entries: a fixed visualize entry first, followed by the
 * tools sequence the view model loads. onResume shows a title on MainActivity and onPause hides it
 * again. Taps from the adapter come back through ToolsSequenceAdapter.Listener, and the primary
 * and secondary callbacks hide the close button or open VisualizerFragment.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ToolsSequenceAdapter;
import com.norsazo.databinding.RecyclerBindingImpl;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.model.ToolsSequence;
import com.norsazo.viewmodels.fragmentviewmodel.ToolsSequenceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;

public class ColourSelectionFragment extends BaseFragment implements
        ToolsSequenceAdapter.Listener,
        NavigationListener {

    /**
     * The list lives on the fragment instance and survives view recreation, which is why
     * onViewCreated clears it first.
     */
    public ArrayList<ToolsSequence>   items = new ArrayList<>();
    public ToolsSequenceViewModel     viewModel;
    public ToolsSequenceAdapter       adapter;
    public RecyclerBindingImpl        binding;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final android.view.View onCreateView(@NonNull final android.view.LayoutInflater inflater,
                                          final android.view.ViewGroup container,
                                          final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_colour_selection,
                container,
                false);
        // Created in onCreateView so it exists before onViewCreated calls loadToolsSequence.
        viewModel = getViewModel(ToolsSequenceViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        // Hides the title that onResume set through showTitle.
        super.onPause();
        ((MainActivity) getActivity()).binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showTitle(z0.c(
                requireContext(),
                "homepage_colour_selection"));
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this, each recreation of the view would append a second copy of every entry.
        items.clear();

        ToolsSequence toolsSequence = new ToolsSequence(
                0,
                z0.c(
                        getContext(),
                        "mainmenu_visualizectatitle"),
                z0.c(getContext(), "homepage_visualize_description"));

        // The visualize entry is added before the loaded entries, so it is always first in the
        // list.
        items.add(toolsSequence);
        items.addAll(viewModel.loadToolsSequence());

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        adapter = new ToolsSequenceAdapter(items, this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public final void onPrimary() {
        ((MainActivity) requireActivity()).hideCloseButton();
    }

    @Override
    public final void onSecondary() {
        // Opens VisualizerFragment only while the fragment still has an activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
        }
    }
}

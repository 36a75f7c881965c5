/*
 * Combination tab of the colour detail page. onCreate reads the colour and idea details from the
 * arguments. onCreateView then adds up to three colour rows, tonal, neutral and designer, each
 * loaded from ColorRepository using the colour's list of combination uids. Choosing any colour
 * other than the current one opens a new ColourDetailFragment carrying the same idea details under
 * tag_color_detail_page_fragment.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorItemAdapter;
import com.norsazo.databinding.ContainerLayoutBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.viewmodels.fragmentviewmodel.ColorCombinationViewModel;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ColourCombinationFragment extends Fragment implements ColorItemAdapter.ColorSelectionListener {

    public ColorCombinationViewModel viewModel;
    public ContainerLayoutBinding binding;
    public Color color;
    /**
     * The idea id, name and space are passed on unchanged to every detail page opened from this
     * tab.
     */
    public int ideaId;
    public String ideaName;
    public String ideaSpace;

    public ColourCombinationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold color_model, because onCreateView reads color without a null
        // check.
        if (getArguments() != null) {
            color = getArguments().getParcelable("color_model");
            // getInt returns 0 when idea_id is absent.
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");

        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final
    Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container,
                false);
        // The view model must exist before showCombinations runs, because its application is used
        // to get the repository.
        viewModel = new ViewModelProvider(this).get(ColorCombinationViewModel.class);
        // Sections are added in a fixed order: tonal, neutral, designer. Null or empty lists are
        // skipped, so the tab holds between zero and three rows.
        if (color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) {
            showCombinations(z0.c(getContext(),"akzo_letscolour_colourplayer_combinationschemetonal"), color.getSchemesTonalCombinations());
        }
        if (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) {
            showCombinations(z0.c(getContext(),"akzo_letscolour_colourplayer_combinationschemeneutral"), color.getSchemesNeutralCombinations());
        }
        if (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0) {
            showCombinations(z0.c(getContext(),"akzo_letscolour_colourplayer_combinationschemedesigner"), color.getSchemesDesignerCombinations());
        }
        return binding.getRoot();
    }

    public final void showCombinations(String description, List<String> combinations) {
        ColorRepository colorRepository = ColorRepository.getInstance(viewModel.getApplication());
        // blockingGet waits for the query running on the io scheduler, so each row is built and
        // added in call order.
        List<Color> combinationColors = (List<Color>) colorRepository.getSetOfCombinationColors(combinations).subscribeOn(Schedulers
                .io()).blockingGet();
        if (combinationColors.size() != 0) {

            if (combinationColors.size() > 0) {
                // The current colour is inserted at index 1: combinations [A, B] become [A,
                // current, B], and a single [A] becomes [A, current].
                combinationColors.add(1, color);
            }
            final ColourHolderView colourHolderView = new ColourHolderView(requireContext(), 0);
            // Each row lays its colours out in three columns.
            colourHolderView.setColumnSpanCount(3);
            colourHolderView.populate(this, description, combinationColors);

            binding.container.addView(colourHolderView);
        }
    }

    @Override
    public void onColourUidSelected(String witch) {
        // The uid comparison ignores case, and tapping the current colour does nothing.
        if (!color.getUid().equalsIgnoreCase(witch)) {
            // This path opens the detail page by uid together with the current colour's collection
            // id.
            final ColourDetailFragment fragment = new ColourDetailFragment(witch, color.getCollectionId(), ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).openFragmentWithTag(fragment, "tag_color_detail_page_fragment");
        }
    }

    @Override
    public void onColorSelected(final Color color, final String witch) {
        // The parameter color shadows the field, so this.color is the colour this tab belongs to.
        if (!this.color.getUid().equalsIgnoreCase(color.getUid())) {
            // This overload passes the selected Color object instead of a uid and collection id.
            final ColourDetailFragment fragment = new ColourDetailFragment(color, ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).openFragmentWithTag(fragment, "tag_color_detail_page_fragment");
        }
    }
}

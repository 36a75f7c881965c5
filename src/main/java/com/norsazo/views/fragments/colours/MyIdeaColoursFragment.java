package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.adapters.ColorItemAdapter;
import com.norsazo.databinding.LayoutMyColorsBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * "My colours" page of the colour home: the user's projects, each with the colours saved to it.
 * When filtering, only the colours among availableColorIds are shown. A tapped colour goes back to
 * the visualizer that asked for a colour, or else opens its detail page.
 */
public class MyIdeaColoursFragment extends BaseFragment implements ColorItemAdapter.ColorSelectionListener {

    public LayoutMyColorsBinding binding;
    public List<MyIdeaColorsCustomClass> myIdeas = new ArrayList<>();
    /** The uids of the colours saved to the user's projects, rebuilt with each load when filtering. */
    public ArrayList<String> myIdeaColorIds = new ArrayList<>();
    /** The uids of the colours that may be shown when filtering. */
    public ArrayList<String> availableColorIds = new ArrayList<>();
    public boolean isFiltering;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, null, false);
        NestedScrollView scrollView = new NestedScrollView(requireContext());
        scrollView.addView(binding.getRoot());
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        String userId = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", null);
        MyIdeaColorsRepository repository = MyIdeaColorsRepository.getInstance(context);
        disposables.add(repository.getMyIdeasWithColors(userId)
                .map(ideas -> MyIdeaColorsRepository.mapMyIdeas(repository, ideas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.core.view.inputmethod.a_2(this, 5)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /** One titled grid per project, with the project's colours. */
    public void showMyIdeas(List<MyIdeaColorsCustomClass> ideas) {
        ViewGroup container = (ViewGroup) binding.getRoot();
        container.removeAllViews();
        if (ideas == null || ideas.isEmpty()) {
            showEmptyState();
            return;
        }
        for (MyIdeaColorsCustomClass idea : ideas) {
            if (idea.getMyIdeaColors() == null || idea.getMyIdeaColors().isEmpty()) {
                continue;
            }
            ColourHolderView holder = new ColourHolderView(requireContext());
            holder.setColumnSpanCount(5);
            holder.populate(this, idea.getMyIdeaName() == null ? null : idea.getMyIdeaName().getIdeaName(), idea.getMyIdeaColors());
            container.addView(holder);
        }
    }

    /** No project holds a colour (that may be shown). */
    public void showEmptyState() {
        ViewGroup container = (ViewGroup) binding.getRoot();
        container.removeAllViews();
        TextView message = new TextView(requireContext());
        message.setText(z0.c(requireContext(), "homepage_no_colours_added"));
        container.addView(message);
    }

    @Override
    public void onColorSelected(Color color, String title) {
        Fragment parent = getParentFragment();
        if (parent != null && parent.getTargetFragment() != null) {
            // As the colour wall does for the visualizer: request 2, result 5000, with the colour.
            ArrayList<Color> colours = new ArrayList<>();
            colours.add(color);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("colorList", colours);
            intent.putExtra("selectedPosition", 0);
            intent.putExtra("collectionId", color.getCollectionId());
            intent.putExtra("selected_color_uid", color.getUid());
            parent.getTargetFragment().onActivityResult(2, 5000, intent);
            return;
        }
        ((MainActivity) requireActivity()).openFragmentWithTag(new ColourDetailFragment(color), "tag_color_detail_page_fragment");
    }

    @Override
    public void onColourUidSelected(String uid) {
        ((MainActivity) requireActivity()).openFragmentWithTag(new ColourDetailFragment(uid), "tag_color_detail_page_fragment");
    }
}

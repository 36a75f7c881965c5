package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorItemAdapter;
import com.norsazo.ar.views.fragments.IdeaSaveConsumer;
import com.norsazo.databinding.FragmentTrendsColorOfTheYearBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ProjectItem;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.SessionManager;
import com.norsazo.viewmodels.fragmentviewmodel.ColorSelectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.SwitchConsumer;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.SimpleBottomSheetFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The colour trends page of the colour home: the current trend collection with its banner, texts
 * and colour groups. The trend's banner colour can be saved to a project (the heart); a tapped
 * colour opens its detail page. Opened for a project (idea_id), colours go to that project.
 */
public class ColourFragment extends BaseFragment implements ColorItemAdapter.ColorSelectionListener,
        IdeaNameBottomSheet.IdeaSelectionListener, NewProjectBottomSheet.ItemSaveListener,
        TrendsCollectionBottomSheet.TrendsCollectionSelectListener {

    public static final int DEFAULT_INDEX = 0;

    public FragmentTrendsColorOfTheYearBinding binding;
    public TrendsViewModel viewModel;
    public ColorSelectionViewModel colorViewModel;
    public MyIdeasViewModel projectViewModel;
    public ColorRepository colourRepository;
    public LoginHelper loginHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public BottomSheetDialogFragment bottomSheet;
    /** A loading dialog shown while the page rebuilds its colour groups, when one is shown. */
    public DialogFragment loadingDialog;
    /** The uid of the trend's banner colour, from the configuration. */
    public String bannerColour;
    /** The banner colour, once loaded: the colour the heart saves. */
    public Color selectedColour;
    /** Uid and rgb of the colour being saved. */
    public String itemId;
    public String colourRgb;
    /** The project the page was opened for (idea_id), or the one the colour is being saved to. */
    public int ideaId;
    public String ideaTitle;
    public int ideaNameId;
    public String spaceId;
    public MyIdeaName myIdeaName;
    /** The trend collections, and the one shown (the first until another is chosen from the title). */
    public List<TrendsCollection> trends;
    public TrendsCollection trend;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaTitle = getArguments().getString("idea_name");
            spaceId = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends_color_of_the_year, container, false);
        viewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        colorViewModel = new ViewModelProvider(this).get(ColorSelectionViewModel.class);
        projectViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        colourRepository = viewModel.colorsRepository;
        loginHelper = LoginHelper.getInstance(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.favouriteButton.setOnClickListener(new ColoursClickListener(this, 1));
        // The title opens the trend collections to choose from (TrendsCollectionBottomSheet).
        binding.titleText.setOnClickListener(v -> {
            if (trend == null) {
                return;
            }
            TrendsCollectionBottomSheet sheet = new TrendsCollectionBottomSheet();
            sheet.collections = trends;
            sheet.selectedIndex = trend.getTrendCollectionId();
            sheet.listener = this;
            showBottomSheet(sheet);
        });
        // The first trend collection is the current one.
        disposables.add(viewModel.trendsRepository.getAllTrends()
                .filter(all -> !all.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(all -> {
                    trends = all;
                    onCollectionSelected(trend == null ? all.get(0) : trend);
                }));
    }

    /** Shows the trend collection, its banner, texts and colour groups (TrendsConsumer). */
    @Override
    public void onCollectionSelected(TrendsCollection collection) {
        trend = collection;
        new TrendsConsumer(this, 0).accept(collection);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /** Empties the colour groups; a newly arrived trend collection fills them again. */
    public void refreshContent() {
        binding.coloursContainer.removeAllViews();
    }

    /** Runs an update of the page once its views are laid out. */
    public void scheduleUpdate(Runnable update) {
        if (binding != null) {
            binding.getRoot().post(update);
        }
    }

    /** The banner colour was loaded: shown in the banner's place when it has no image, and saved by the heart. */
    public void showBannerColour(Color colour) {
        if (colour == null || binding == null) {
            return;
        }
        selectedColour = colour;
        binding.placeholderView.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(colour.getRgb()));
        if (colour.isFavourite()) {
            onColourSaved();
        }
    }

    /** The heart: saves the banner colour to the page's project, or to one the user picks. */
    public void addToFavourites() {
        if (selectedColour == null) {
            return;
        }
        itemId = selectedColour.getUid();
        colourRgb = selectedColour.getRgb();
        if (ideaId > 0) {
            MyIdeaName idea = new MyIdeaName();
            idea.setIdeaId(ideaId);
            idea.setIdeaName(ideaTitle);
            idea.setSpaceId(spaceId);
            saveColourToProject(idea);
            return;
        }
        disposables.add(projectViewModel.getMyIdeas().doOnNext(ideas -> {
            List<MyIdeaName> names = new ArrayList<>();
            for (Object idea : (List<?>) ideas) {
                names.add(((MyIdeaCustomClass) idea).getMyIdeaName());
            }
            showBottomSheet(new IdeaNameBottomSheet(this, names));
        }).take(1).subscribe());
    }

    public void showBottomSheet(BottomSheetDialogFragment sheet) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        bottomSheet = sheet;
        sheet.show(getChildFragmentManager(), sheet.getClass().getSimpleName());
        retrofit2.adapter.rxjava2.d_2.e().c(sheet);
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName selectedIdea) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        saveColourToProject(selectedIdea);
    }

    @Override
    public void onCreateNewIdeaClicked() {
        showBottomSheet(new NewProjectBottomSheet(ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.typeId), this));
    }

    @Override
    public void onItemSaveReturn(MyIdeaName idea) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        saveColourToProject(idea);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 carries a project picked elsewhere, under "idea_key".
        if (requestCode == 101 && data != null && data.getExtras() != null) {
            MyIdeaName idea = data.getExtras().getParcelable("idea_key");
            if (idea != null && selectedColour != null) {
                itemId = selectedColour.getUid();
                colourRgb = selectedColour.getRgb();
                saveColourToProject(idea);
            }
        }
    }

    /**
     * Saves the selected colour to the project unless it is already there: signed in, through the
     * project's space on the server first; otherwise on the device.
     */
    public void saveColourToProject(MyIdeaName idea) {
        myIdeaName = idea;
        ideaNameId = idea.getIdeaId();
        ideaTitle = idea.getIdeaName();
        String uid = selectedColour.getUid();
        String collectionId = selectedColour.getCollectionId();
        io.reactivex.functions.Action save;
        if (SessionManager.getInstance(requireContext()).isLoggedIn() && idea.getSpaceId() != null) {
            save = new NavigationRunnable(this, idea.getIdeaId(), idea.getSpaceId(), uid,
                    selectedColour.getPrimaryLabel(), collectionId, 1);
        } else {
            save = new MyIdeaTask(this, idea, uid, collectionId);
        }
        disposables.add(colorViewModel.findColourInIdea(idea.getIdeaId(), uid, collectionId)
                .doAfterSuccess(new IdeaSaveConsumer(this, idea.getIdeaName(), 2))
                .doOnComplete(save)
                .subscribe());
    }

    /** Saves the colour to the project on the device; see saveColourToIdea. */
    public void saveMyIdea(MyIdeaName idea, String colourUid, String collectionId, MyIdeaColors colours) {
        saveColourToIdea(idea, colourUid, collectionId, colours);
    }

    /** Stores the colour in the project; SwitchConsumer 3 then marks it a favourite and confirms. */
    public void saveColourToIdea(MyIdeaName idea, String colourUid, String collectionId, MyIdeaColors colours) {
        disposables.add(projectViewModel.saveIdeaColors(idea.getIdeaId(), colourUid, collectionId, colours)
                .doOnNext(new SwitchConsumer(3, this, idea))
                .subscribe());
    }

    /** The colour was saved: the heart shows it. */
    public void onColourSaved() {
        if (selectedColour != null) {
            selectedColour.setFavourite(true);
        }
        if (binding != null) {
            binding.favouriteButton.setImageResource(R.drawable.ic_favourite_black_filled);
        }
    }

    /** The colour is already in the project named: says so instead of saving it again. */
    public void onColourSaved(String ideaName) {
        SimpleBottomSheetFragment.newInstance(
                        String.format("%s '%s'", z0.c(getContext(), "workspace_colour_exists"), ideaName),
                        z0.c(getContext(), "web_successsentconfirmbutton"))
                .showWithListeners(requireActivity().getSupportFragmentManager(), new RadioSelectListener(0), null);
    }

    @Override
    public void onColorSelected(Color color, String title) {
        ((MainActivity) requireActivity()).openFragmentWithTag(
                new ColourDetailFragment(color, ideaId, ideaTitle, spaceId), "tag_color_detail_page_fragment");
    }

    @Override
    public void onColourUidSelected(String uid) {
        ((MainActivity) requireActivity()).openFragmentWithTag(
                new ColourDetailFragment(uid, ideaId, ideaTitle), "tag_color_detail_page_fragment");
    }
}

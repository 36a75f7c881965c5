/*
 * Builds the onboarding room picker: it inflates a layout with a toolbar and a RecyclerView, then
 * fills a three-column grid with nine room entries made by pairing icon drawables with localized
 * labels by index. The toolbar gets separate back and skip click handlers. When a project save
 * comes back, the bottom sheet is dismissed and a confirmation toast is shown. Two seconds later
 * the screen pops itself off the back stack and restores the activity's bottom bar.
 */
package com.norsazo.views.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher4;
import com.norsazo.databinding.RecyclerToolbarBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.NewProjectBottomSheet;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Onboarding screen that lets the user pick a room type.
 */
public class RoomTypeFragment extends BaseFragment implements ArticleItemListener, RoomTypeAdapter.OnRoomTypeSelectedListener, NewProjectBottomSheet.ItemSaveListener {

    public static final String TAG = RoomTypeFragment.class.getName();
    public RecyclerToolbarBinding binding;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public RoomTypeAdapter adapter;
    /**
     * Index i here, in tabIconResIds and in labels always describes the same room. The three
     * arrays must keep the same length and order, or the loop in onViewCreated pairs the wrong
     * labels or runs past the end of labels.
     */
    public int[] iconResIds = {
            R.drawable.ic_bathroom_icon,
            R.drawable.ic_bedroom_icon,
            R.drawable.ic_kidsroom_icon,
            R.drawable.ic_dining_room_icon,
            R.drawable.ic_hall_icon,
            R.drawable.ic_office_icon,
            R.drawable.ic_kitchen_icon,
            R.drawable.ic_livingroom_icon,
            R.drawable.ic_others_icon
    };
    public final int[] tabIconResIds = {
            R.drawable.ic_bathroom_tab_icon,
            R.drawable.ic_bedroom_tab_icon,
            R.drawable.ic_kidsroom_tab_icon,
            R.drawable.ic_dining_room_tab_icon,
            R.drawable.ic_hall_tab_icon,
            R.drawable.ic_office_tab_icon,
            R.drawable.ic_kitchen_tab_icon,
            R.drawable.ic_livingroom_tab_icon,
            R.drawable.ic_others_tab_icon
    };
    /**
     * Filled in onViewCreated, since the localized texts need a Context; it is null before then.
     */
    public String[] labels;

    /**
     * Handed to the toolbar in onViewCreated, with the back handler passed first and the skip
     * handler second.
     */
    public final ClickDispatcher3 skipListener = new ClickDispatcher3(this, 21);
    public final ClickDispatcher4 backListener = new ClickDispatcher4(this, 14);

    public MyIdeasViewModel viewModel;
    public NewProjectBottomSheet dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_on_boarding_room_type, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases any subscriptions tied to this view once the view is destroyed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbarWithSkipButton(view.findViewById(R.id.toolbar),
                z0.c(requireContext(), "onboarding_select_room"),
                backListener,
                skipListener);

        // instantiate the view model
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);

        Context context = requireContext();
        labels = new String[]{
                z0.c(context, "workspace_projects_onboarding_bathrooms"),
                z0.c(context, "workspace_projects_onboarding_bedroom"),
                z0.c(context, "onboarding_kidsroom_text"),
                z0.c(context, "workspace_projects_onboarding_diningRoom"),
                z0.c(context, "onboarding_hall_text"),
                z0.c(context, "onboarding_office_text"),
                z0.c(context, "workspace_projects_onboarding_kitchen"),
                z0.c(context, "workspace_projects_onboarding_livingRoom"),
                z0.c(context, "akzo_products_category_other")
        };
        ArrayList<RoomTypeItem> items = new ArrayList<>();

        // When this check returns true, the whole default icon array is replaced by the tab set.
        // Both sets list rooms in the same order, so the labels still match.
        if(com.google.android.play.core.appupdate.d_2.B(requireContext())) {iconResIds = tabIconResIds;}

        // The loop runs over the icon count, so labels must have at least as many entries; with
        // nine of each it yields nine items.
        for (int i = 0; i < iconResIds.length; i++) {
            int iconResId = iconResIds[i];
            String label = labels[i];
            RoomTypeItem item = new RoomTypeItem(iconResId, label);
            items.add(item);
        }

        adapter = new RoomTypeAdapter(context, items, this);
        // Three columns, so the nine items lay out as three rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * CallbackOnce the user created the New Project then show the mesage toast and exit the screen
     *
     * @param myIdeaName - MyIdeaName
     */
    @Override
    public void onItemSaveReturn(MyIdeaName myIdeaName) {
        dialog.dismiss();
        showCreatedMessageAndExit();
    }

    public void showCreatedMessageAndExit() {
        // When this check fails, neither the toast nor the delayed exit happens, and the screen
        // stays open.
        if (checkIfFragmentAttached(getContext())) {
            StringUtils.showToast(getContext(), z0.c(getActivity(), "onboarding_project_created"), Toast.LENGTH_SHORT);
            // The exit runs 2000 ms later on the main thread, which gives the toast time to show.
            // The posted Runnable is never removed, so the exit method must check on its own that
            // the fragment is still added.
            new Handler(Looper.getMainLooper()).postDelayed(this::exitFragmentWithBackNavigation, 2000);
        }
    }

    /** Leaves the screen as the back button does: the bottom bar comes back and the screen is popped. */
    public void exitFragmentWithBackNavigation() {
        // Guards the delayed call: by the time it runs the fragment may be detached, and
        // requireActivity would then throw.
        if (isAdded()) {
            ((com.norsazo.views.activities.MainActivity) requireActivity()).setBottomBarVisible(true);
            getParentFragmentManager().popBackStack();
        }
    }
}

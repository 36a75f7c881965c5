/*
 * Builds the home screen as a vertical RecyclerView of LandingHomeItem sections and sends their
 * clicks to other screens through MainActivity. onCreateView binds the layout and reads region and
 * locale. onViewCreated then creates each section in display order, fills the tools section at
 * once, and starts background RxJava queries. Their results arrive on the main thread, where
 * consumer objects such as SwitchResultConsumer kind 0 write them into their section. All
 * subscriptions go into disposables, which is cleared in onDestroyView. The host activity must be
 * a MainActivity, since the navigation and several lifecycle calls cast to it.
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
import com.norsazo.adapters.HomeAdapter;
import com.norsazo.adapters.HomeListAdapter;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.ColorPickerARFragmentNew;
import com.norsazo.ar.views.fragments.ThrowableHandler;
import com.norsazo.databinding.RecyclerListBinding;
import com.norsazo.entity.colors.Family;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.RecentlyViewedHelper;
import com.norsazo.utils.ResultConsumer2;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ToolsSequenceViewModel;
import com.norsazo.views.ResultConsumer;
import com.norsazo.views.SwitchConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.newsarticle.NewsArticlesListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements every HomeAdapter and HomeListAdapter callback interface itself, so one instance can
 * be passed for each callback parameter of HomeAdapter in onViewCreated.
 */
public class ActionFragment extends BaseFragment
        implements HomeAdapter.VisualizerButtonViewHolder.VisualizerButtonFactory,
        HomeAdapter.HueBarViewHolder.HueBarViewHolderFactory,
        NavigationListener,
        HomeAdapter.HomeImageLoader,
        HomeAdapter.HomeHost,
        HomeListAdapter.HomeItemListener,
        HomeAdapter.HomeClickHandler,
        HomeAdapter.HomeItemCallback {
    public static final int ZERO = 0;
    /**
     * Holds every subscription started in onViewCreated. It is cleared rather than disposed in
     * onDestroyView, so this same final instance can take new subscriptions when the view is
     * recreated.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public ToolsSequenceViewModel viewModel;
    public RecyclerListBinding binding;
    /**
     * Assigned at the end of onViewCreated, and SwitchResultConsumer kind 0 calls
     * notifyDataSetChanged on it. That works because main-thread delivery of query results is
     * posted to the looper, so it runs only after onViewCreated has returned.
     */
    public HomeAdapter adapter;
    public final ArrayList selectedItems = new ArrayList<>();
    public ArrayList recentlyViewed = new ArrayList<>();
    public LoginHelper sessionHelper;
    public ApiHelper networkHelper;
    /**
     * Set in onCreateView from CollectionHelper. Region filters the hue-bar family query in
     * onViewCreated, so onCreateView must run first.
     */
    public String region, locale;
    /**
     * Its isConnected result, checked once in onViewCreated, decides whether the newsletter
     * section is added.
     */
    public ConnectivityChecker newsletterSettings;

    /**
     * Maps a tool view-holder type to a destination and tracks an analytics event before
     * navigating. Types 2, 3 and 4 open the picker, the Bluetooth permission check and the
     * scanner. Every other value except 5, such as 0, 1 or -1, falls to the default and opens the
     * colour wall.
     */
    public final void openColourTool(int viewHolderType) {
        switch (viewHolderType) {
            case 2:
                AnalyticsTracker2.getInstance().trackEvent("colour_picker_open");
                ((MainActivity) requireActivity()).openFragment(new ColorPickerARFragmentNew());
                break;
            case 3:
                AnalyticsTracker2.getInstance().trackEvent("colour_nix_sensor_open");
                ((MainActivity) requireActivity()).checkBluetoothPermission();
                break;
            case 4:
                AnalyticsTracker2.getInstance().trackEvent("colour_finder_open");
                ((MainActivity) requireActivity()).openFragment(new ColourScannerPlusFragment());
                break;
            case 5:
                // type 5 opens nothing here
                break;
            default:
                AnalyticsTracker2.getInstance().trackEvent("colour_wall_open");
                ((MainActivity) requireActivity()).showCollectionFragment();
                break;
        }
    }

    /**
     * The two checks are independent, so an id that matches neither section does nothing. The
     * early return keeps requireActivity from throwing when the fragment is detached.
     */
    public final void openViewAll(int viewId) {
        if (getActivity() == null) {
            return;
        }
        if (viewId == LandingHomeItem.ViewType.INSPIRATION.getViewTypeId()) {
            AnalyticsTracker2.getInstance().trackEvent("inspiration_view_all");
            ((MainActivity) requireActivity()).openFragment(new InspirationListFragment());
        }
        if (viewId == LandingHomeItem.ViewType.ARTICLE_VIDEO.getViewTypeId()) {
            AnalyticsTracker2.getInstance().trackEvent("article_view_all");
            ((MainActivity) requireActivity()).openFragment(new NewsArticlesListFragment());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_landing_home, container, false));
        AnalyticsTracker2.getInstance().trackScreen(HomeFragment.class, "home");
        // The view model must exist before onViewCreated, which reads its repositories and tools
        // sequence.
        viewModel = getViewModel(ToolsSequenceViewModel.class);
        CollectionHelper.RegionInfo regionCode = CollectionHelper.getRegionInfo(requireContext());
        region = regionCode.region;
        locale = regionCode.locale;
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).updateNewsletterButton();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getActivity() != null) {
            ((MainActivity) requireActivity()).hideNotificationButton();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending queries before the view goes, so no consumer writes to section items or
        // notifies an adapter whose list is gone.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The flag defaults to true when absent, so the following call runs only once the
            // preference has been stored as false.
            if (!((MainActivity) requireActivity()).preferences.getBoolean("is_first_time", true)) {
                com.google.firebase.inappmessaging.m.a().b();
            }
            // Read only when attached; otherwise recentlyViewed keeps its empty list and the
            // section is skipped below.
            recentlyViewed = RecentlyViewedHelper.getRecentlyViewed(getActivity());
            Collections.reverse(recentlyViewed);
        }

        newsletterSettings = new ConnectivityChecker(requireContext());
        sessionHelper = LoginHelper.getInstance(getContext());
        networkHelper = ApiHelper.getInstance(requireContext());

        MyIdeasViewModel myIdeasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out
        // from the end.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        layoutManager.setOrientation(1);
        // Sections are appended in display order: find colour, hue bar, my project, recently
        // viewed when present, inspiration, articles and videos, and newsletter when connected.
        ArrayList homeItemList = new ArrayList();
        int viewTypeFindColor = LandingHomeItem.ViewType.FIND_COLOR.getViewTypeId();
        final LandingHomeItem findColourItem = new LandingHomeItem(viewTypeFindColor);
        // Filled synchronously, unlike the sections below, which start empty and get data only
        // when their query returns.
        findColourItem.setData(viewModel.loadToolsSequence());
        homeItemList.add(findColourItem);
        int viewTypeHueColors = LandingHomeItem.ViewType.HUE_BAR.getViewTypeId();
        final LandingHomeItem hueColorsItem = new LandingHomeItem(viewTypeHueColors);
        homeItemList.add(hueColorsItem);
        io.reactivex.Maybe<List<Family>> hueFamilies = viewModel.familyRepository.getFamiliesForColourHueBar(region);
        io.reactivex.Scheduler backgroundScheduler = io.reactivex.schedulers.Schedulers.io();
        io.reactivex.Maybe hueFamiliesOnMain = hueFamilies.subscribeOn(backgroundScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SwitchResultConsumer hueFamiliesConsumer = new SwitchResultConsumer(this, hueColorsItem, 0);
        // The consumer runs in doOnSuccess. If the Maybe completes empty it is never called, and
        // the hue bar keeps no data.
        disposables.add(hueFamiliesOnMain.doOnSuccess(hueFamiliesConsumer).subscribe());

        final int viewTypeMyProject = LandingHomeItem.ViewType.MY_PROJECT.getViewTypeId();
        final LandingHomeItem myProjectItem = new LandingHomeItem(viewTypeMyProject);
        homeItemList.add(myProjectItem);
        io.reactivex.Observable allIdeas = viewModel.myIdeaNameRepository
                .getAllIdeas()
                .subscribeOn(backgroundScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // doOnNext runs for every emission, so each new list of ideas from the repository is
        // written to the my-project section again.
        io.reactivex.Observable ideasWithConsumer = allIdeas.doOnNext(new ResultConsumer(this, myProjectItem, 1));
        disposables.add(ideasWithConsumer.doOnError(new ThrowableHandler(12)).subscribe());

        if (!recentlyViewed.isEmpty()) {
            int viewTypeRecentlyViewed = LandingHomeItem.ViewType.RECENTLY_VIEWED.getViewTypeId();
            LandingHomeItem landingHomeItem = new LandingHomeItem(viewTypeRecentlyViewed);
            landingHomeItem.setData(recentlyViewed);
            homeItemList.add(landingHomeItem);
        }

        int viewTypeInspiration = LandingHomeItem.ViewType.INSPIRATION.getViewTypeId();
        final LandingHomeItem inspirationItem = new LandingHomeItem(viewTypeInspiration);
        homeItemList.add(inspirationItem);
        // Each trends emission is flat-mapped through a BackStackListener built with the view
        // model and kind 5. The results reach SwitchResultConsumer kind 0 as onNext values.
        io.reactivex.Observable trends = viewModel.trendsRepository.getAllTrends()
                .flatMap((io.reactivex.functions.Function) new BackStackListener(viewModel, 5))
                .subscribeOn(backgroundScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SwitchResultConsumer trendsConsumer = new SwitchResultConsumer(this, inspirationItem, 0);
        io.reactivex.disposables.Disposable trendsObserver = trends.subscribe(trendsConsumer);
        disposables.add(trendsObserver);

        int viewTypeArticleVideo = LandingHomeItem.ViewType.ARTICLE_VIDEO.getViewTypeId();
        final LandingHomeItem articleVideoItem = new LandingHomeItem(viewTypeArticleVideo);
        homeItemList.add(articleVideoItem);
        io.reactivex.Maybe articleVideos = viewModel.newsArticleRepository.getAllNewsArticleVideosHome()
                .subscribeOn(backgroundScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // SwitchConsumer kind 2 updates the article section on success; an empty Maybe leaves the
        // item without data.
        disposables.add(articleVideos.doOnSuccess(new SwitchConsumer(2, this, articleVideoItem)).subscribe());

        // Connectivity is checked only here, so a connection gained later does not add the
        // newsletter section until the view is rebuilt.
        if (newsletterSettings.isConnected()) {
            int viewTypeNewsletter = LandingHomeItem.ViewType.NEWSLETTER.getViewTypeId();
            LandingHomeItem newsletterItem = new LandingHomeItem(viewTypeNewsletter);
            homeItemList.add(newsletterItem);
        }

        // The fragment is passed for each of the seven callback parameters, which relies on it
        // implementing every adapter interface.
        adapter = new HomeAdapter(homeItemList, this, this, this, this, this, this, this);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public final void onPrimary() {
        ((MainActivity) requireActivity()).hideCloseButton();
    }

    @Override
    public final void onSecondary() {
        // Opens the visualizer only while still attached; a detached fragment ignores the call.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
        }
    }
}

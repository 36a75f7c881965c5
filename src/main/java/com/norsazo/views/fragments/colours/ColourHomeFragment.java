/*
 * Hosts the colour section as a tabbed ViewPager whose pages depend on the "FLOW_INITIATOR"
 * argument: a visualizer flow, a home flow, or any other value, which is treated as the
 * product-details flow. onCreate copies the launch arguments into fields, and onViewCreated builds
 * the pager through setupViewPager, links the TabLayout and toolbar, and installs a tab listener
 * that logs analytics and drives the how-to video logic. In onActivityResult, a 101 result goes to
 * the selected page, while a collection change overwrites the idea and collection fields and
 * rebuilds the pager. Every RxJava subscription made here goes into one CompositeDisposable, which
 * onStop clears.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.u0;
import androidx.appcompat.widget.y0;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.adapters.ColourPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.TabPagerBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.framework.base.ClickListener;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ColourHomeFragment extends BaseFragment implements
        ClickListener,
        NavigationListener,
        BaseFragment.ToolbarListener {
    public static final int           defaultTab                = 0;
    /**
     * Becomes true when a 5001 result carries a "changeCollection" bundle, at the same moment the
     * pager is rebuilt with the new fields.
     */
    public boolean                    collectionChanged         = false;
    public ColourPagerAdapter         pagerAdapter;
    /**
     * Raw list read from the "product_colors" argument and handed to the product-flow page under
     * "all_colours_for_product".
     */
    public ArrayList                  productColours;
    public ProjectListViewModel       viewModel;
    public String                     productId;
    public String                     collectionId;
    public String                     collectionTypeId;
    public String                     selectedColorUid;
    public boolean                    fromBottomSheet;
    public int                        hueBarIndex;
    public TabPagerBinding            binding;
    public ConnectivityChecker        networkHelper;
    public String                     ideaName;
    public String                     ideaSpace;
    public int                        ideaId;
    /**
     * Pager position recorded in onDestroyView, while the binding still refers to the old view.
     */
    public int                        currentTab;
    public int                        palettePosition;
    /**
     * Updated by the tab listener before showHowToVideoIfNeeded runs, because that method only
     * fetches video info when this is 0.
     */
    public int                        selectedTabIndex          = 0;
    /**
     * Lives on the fragment instance rather than the view, so the delayed guide posts run once
     * even if the view is destroyed and recreated.
     */
    public boolean                    guideShown;
    public SharedPreferenceManager    preferences;
    /**
     * Shared by showHowToVideoIfNeeded and showColourFinderGuide so that onStop can cancel both
     * kinds of subscription at once.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    public ColourHomeFragment() {
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkHelper = new ConnectivityChecker(getActivity());
        // Without arguments every field keeps its Java default (null, 0 or false), and
        // setupViewPager falls through to the product branch.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");

            productColours = getArguments().getParcelableArrayList("product_colors");
            hueBarIndex = getArguments().getInt("selected_hue_bar_index");
            palettePosition = getArguments().getInt("selected_pallete_position");
            productId = getArguments().getString("product_id", null);
            selectedColorUid = getArguments().getString("selected_color_uid");
            // The default collection is looked up first so its ids serve as fallbacks; getString
            // with a default returns them when the key is absent or maps to null.
            CollectionHelper.CollectionInfo collection = CollectionHelper.getDefaultCollection(requireContext());
            collectionId = getArguments().getString(
                    "collectionId",
                    collection.collectionId);
            collectionTypeId = getArguments().getString(
                    "collection_type_id",
                    collection.collectionTypeId);
            int selectedCollectionId = getArguments().getInt("selected_collection_id");
            String selectedCollectionName = getArguments().getString("selected_collection_name");
            fromBottomSheet = getArguments().getBoolean("isFromBottomSheet");
        }

        // Created outside the arguments check, so it is set in every case before onViewCreated
        // reads the "howToVideoPlayedColor" flag.
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public final android.view.View onCreateView(@NonNull final android.view.LayoutInflater inflater,
                                          final android.view.ViewGroup container,
                                          final Bundle savedInstanceState) {
        // Every other method reaches the views through this binding, so it must exist before
        // onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_color_home, container, false);
        AnalyticsTracker.getInstance().logScreenView(ColourHomeFragment.class, "colour_section");
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before setupViewPager, because the branches that call
        // showColourFinderGuide pass it on.
        viewModel = new ViewModelProvider(this).get(ProjectListViewModel.class);
        setupViewPager(binding.viewPager);

        if (!guideShown) {
            // The two tasks are staggered at 500 ms and 1000 ms after view creation.
            new Handler().postDelayed(new y0(this, 3), 500L);
            new Handler().postDelayed(new androidx.activity.g(this, 5), 1000L);
            guideShown = true;
        }

        // Linked after the adapter is set, so the tabs take their titles from the adapter's page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // When opened from a bottom sheet the toolbar is hidden entirely, so the cart and close
        // callbacks cannot fire from here.
        if (fromBottomSheet) {
            binding.toolbar2.getRoot().setVisibility(View.GONE);
        } else {
            binding.toolbar2.getRoot().setVisibility(View.VISIBLE);

            // This fragment is passed as the listener, so toolbar presses arrive at onBackClicked,
            // onCartClicked and onCloseButtonClicked; the cart flag and badge count come from
            // CartViewModel and MainActivity.
            showToolbarWithCloseAndCartButton(
                    binding.toolbar2.getRoot(),
                    null,
                    CartViewModel.isEcommerceEnabled(requireContext()),
                    ((MainActivity) requireActivity()).notificationCount,
                    this
            );
        }

        AnalyticsTracker.getInstance().logScreenView(ColourHomeFragment.class, "color_container");

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(final TabLayout.Tab tab) {
                // Keeps the pager and selectedTabIndex in step with the tab before the video check
                // reads the index.
                binding.viewPager.setCurrentItem(tab.getPosition());
                selectedTabIndex = tab.getPosition();

                showHowToVideoIfNeeded();

                if (tab.getText().equals(z0.c(
                        getContext(),
                        "akzo_letscolour_colourpalette_mycolours"))) {

                    AnalyticsTracker.getInstance().logEvent(null,
                                          "more_colours_to_my_colours");
                }


                // The comparisons below call toString on the tab text, so a tab without text stops
                // here.
                if (tab.getText() == null) {
                    return;
                }

                // Tab text is matched case-insensitively against three keys; only the all-colours
                // tab also triggers showColourFinderGuide, and any other tab logs nothing further.
                if (z0.c(getContext(), "key_colour_trends").equalsIgnoreCase(tab.getText().toString())) {
                    d_2.K("Screen View", "View", "coloroftheyear");
                } else if (z0.c(
                        getContext(),
                        "akzo_letscolour_colourpalette_allcolours").equalsIgnoreCase(tab.getText().toString())) {
                    d_2.K("Screen View", "View", "colours");
                    showColourFinderGuide("");


                } else if (z0.c(
                        getContext(),
                        "scanner_colour_picker_title").equalsIgnoreCase(tab.getText().toString())) {
                    d_2.K("Screen View", "View", "colorsensor");
                }

            }

            @Override
            public final void onTabReselected(final TabLayout.Tab tab) {
            }

            @Override
            public final void onTabUnselected(final TabLayout.Tab tab) {
            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Returns early when detached or offline; otherwise, only on tab 0 and only once the played
     * flag is true, it subscribes to the "colorfinder" video info and stores the subscription so
     * onStop cancels it.
     */
    public final void showHowToVideoIfNeeded() {
        if (getActivity() == null) {
            return;
        }

        ConnectivityChecker connectivityChecker = new ConnectivityChecker(getActivity());
        if (!connectivityChecker.isInternetAvailable()) {
            return;
        }

        // A false flag is handled by showColourFinderGuide, which shows the video itself instead
        // of coming here.
        if (selectedTabIndex == 0 && this.preferences.getBoolean("howToVideoPlayedColor", false)) {
            if (this.viewModel != null) {
                io.reactivex.Observable howToVideoInfo = this.viewModel.getHowToVideo("colorfinder");

                disposables.add(howToVideoInfo.doOnNext(new androidx.room.c_2(10)).subscribe());
            }
        }
    }

    @Override
    public final void onBackClicked() {
        requireActivity().onBackPressed();
    }

    @Override
    public final void onCartClicked() {
        ((MainActivity) getActivity()).isHomeVisible = false;
        com.facebook.internal.security.b_2.e0(
                "TopNavigationShoppingCart",
                "TopBar|ShoppingCart");
        ((MainActivity) getActivity()).openFragmentWithTag(
                new ShoppingCartFragment(),
                "ecommerce_fragment");
    }

    @Override
    public final void onCloseButtonClicked() {
        // Gives the active parent's current child an onPress call first, then unwinds navigation
        // according to how the activity was launched.
        MainActivity activity = (MainActivity) requireActivity();
        BaseParentFragment parentFragment = activity.currentFragment;
        if (parentFragment != null) {
            Fragment fragment = parentFragment.getCurrentFragment();
            if (fragment != null && fragment instanceof ClickListener) {
                ((ClickListener) fragment).onPress();
            }
        }
        // A normal launch pops the child stack back through "ProductListFragmentTAG"; INCLUSIVE
        // removes that entry too. A deep link, notification or shortcut launch goes to the root
        // instead.
        if (!activity.launchedFromDeepLink && !activity.launchedFromNotification && !activity.launchedFromShortcut) {
            activity.currentFragment.getChildFragmentManager().popBackStack("ProductListFragmentTAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            activity.currentFragment.popToRoot();
        }
    }

    @Override
    public final void onPress() {
        // Needs both an activity and a network connection; the popups are requested in the order
        // "saveProduct", then "addToCart".
        if (getActivity() != null && networkHelper.isNetworkAvailable()) {
            ArrayList<String> popups = new ArrayList<>();
            popups.add("saveProduct");
            popups.add("addToCart");
            ((MainActivity) getActivity()).lorroviaUtils.showPopups(popups);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            currentTab = binding.viewPager.getCurrentItem();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (((MainActivity) getActivity()) == null) {
            return;
        }

        // The flag is reset before the 100 ms post, so a later resume does not repeat the task.
        if (((MainActivity) getActivity()).isCartVisible) {
            ((MainActivity) getActivity()).isCartVisible = false;
            new Handler().postDelayed(new u0(this, 4), 100L);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes the current subscriptions but keeps the container usable, so
            // subscriptions added after the fragment restarts still work.
            disposables.clear();
        }
    }

    /**
     * Acts only on an empty title, which is what every call here passes; if the video has not been
     * played, the helper shows it, otherwise this falls back to showHowToVideoIfNeeded.
     */
    public final void showColourFinderGuide(String title) {
        if (title.equals("")) {
            if (!preferences.getBoolean("howToVideoPlayedColor", false)) {
                // getChildFragmentManager throws when the fragment is not attached, so the helper
                // is only called while added.
                if (isAdded()) {
                    this.disposables.add(StringUtils.showHowToVideo(
                            this.viewModel,
                            getChildFragmentManager(),
                            "colorfinder",
                            getActivity(),
                            this.preferences,
                            true,
                            null));
                }
            } else {
                showHowToVideoIfNeeded();
            }
        }
    }

    /**
     * Chooses one of three page sets by comparing "FLOW_INITIATOR" case-insensitively. Each
     * LinkedHashMap maps a tab title to its fragment, and insertion order becomes tab order. It
     * runs from onViewCreated and again after a collection change.
     */
    public final void setupViewPager(ViewPager viewPager) {
        String flowInitiatorValue = getArguments().getString("FLOW_INITIATOR");
        String visualizer = "visualizer";
        if (visualizer.equalsIgnoreCase(flowInitiatorValue)) {
            binding.tabLayout.setBackgroundColor(Color.WHITE);
            binding.contentLayout.setBackgroundColor(Color.WHITE);
            // Negative idea ids are clamped, for example -1 becomes 0, before being passed on as
            // "idea_id_key".
            int ideIDInt = Math.max(ideaId, 0);
            FragmentManager fragmentManager = getChildFragmentManager();
            Context context = getContext();
            // The visualizer flow always has two pages, all colours then MyIdeaColoursFragment,
            // and its arguments are renamed with the "_key" suffix for the child.
            LinkedHashMap data = new LinkedHashMap<>();
            Bundle bundle = new Bundle();
            bundle.putInt("selected_hue_bar_index", hueBarIndex);
            bundle.putInt("idea_id_key", ideIDInt);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", ideaSpace);
            bundle.putString("collectionId", collectionId);
            bundle.putString("FLOW_INITIATOR", "visualizer");
            bundle.putString("selected_color_uid", selectedColorUid);
            Fragment allColoursFragment = androidx.cardview.a_2.t(collectionTypeId);
            allColoursFragment.setArguments(bundle);
            data.put(z0.c(context, "akzo_letscolour_colourpalette_allcolours"), allColoursFragment);
            MyIdeaColoursFragment myColoursFragment = new MyIdeaColoursFragment();
            data.put(z0.c(context, "akzo_letscolour_colourpalette_mycolours"), myColoursFragment);
            pagerAdapter = new ColourPagerAdapter(fragmentManager, data);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            // Lets swipes on the pager move the tab indicator; setupWithViewPager covers the
            // reverse direction.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        } else if ("home".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            // With a positive idea id the idea is passed through; otherwise 0 and a null name are
            // passed, while ideaSpace is still passed.
            if (ideaId > 0) {
                FragmentManager fragmentManager = getChildFragmentManager();
                LinkedHashMap data = d_2.v(
                        getContext(),
                        hueBarIndex,
                        ideaId,
                        ideaName,
                        collectionId,
                        collectionTypeId,
                        ideaSpace);
                pagerAdapter = new ColourPagerAdapter(fragmentManager, data);
            } else {
                FragmentManager fragmentManager = getChildFragmentManager();
                LinkedHashMap data = d_2.v(
                        getContext(),
                        hueBarIndex,
                        0,
                        null,
                        collectionId,
                        collectionTypeId,
                        ideaSpace);
                pagerAdapter = new ColourPagerAdapter(fragmentManager, data);
            }
            // In the home flow the guide only starts when an idea is present.
            if (ideaId > 0) {
                showColourFinderGuide("");
            }
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));


            // Queued on the pager's message queue, so it runs after the adapter change has been
            // handled.
            viewPager.post(new androidx.fragment.app.strictmode.b_2(1, this, viewPager));
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            Context context = getContext();
            Bundle bundle = new Bundle();
            Bundle productBundle = new Bundle();
            LinkedHashMap data = new LinkedHashMap<>();
            bundle.putParcelableArrayList("all_colours_for_product", productColours);
            bundle.putBoolean("args_from_product_details", true);
            bundle.putInt("selected_hue_bar_index", hueBarIndex);
            bundle.putInt("selected_pallete_position", palettePosition);
            bundle.putString("selected_color_uid", selectedColorUid);
            bundle.putString("collectionId", collectionId);
            bundle.putString("product_id", productId);
            productBundle.putBoolean("args_from_product_details", true);
            productBundle.putString("product_id", productId);
            productBundle.putParcelableArrayList("all_colours_for_product", productColours);
            // The all-colours page is added only for a non-null collection type other than
            // "expert-0" (case-insensitive); otherwise the map stays empty and the pager has no
            // pages.
            if (collectionTypeId != null && !"expert-0".equalsIgnoreCase(collectionTypeId)) {
                Fragment allColoursFragment = androidx.cardview.a_2.t(collectionTypeId);
                allColoursFragment.setArguments(bundle);
                data.put(z0.c(context, "akzo_letscolour_colourpalette_allcolours"), allColoursFragment);
            }
            pagerAdapter = new ColourPagerAdapter(fragmentManager, data);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));


            showColourFinderGuide("");
        }

        // Keeps up to three pages on each side of the current one alive, so no page of a small set
        // is recreated while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public final void onPrimary() {
    }

    @Override
    public final void onSecondary() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the 101 result is forwarded to a ColourFragment page, the selected tab's title is
        // stored in this fragment's own arguments as "launch_page".
        if (requestCode == 101) {
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(binding.tabLayout.getSelectedTabPosition());
                if (fragment instanceof ColourFragment) {
                    getArguments().putString(
                            "launch_page",
                            "" + pagerAdapter.getPageTitle(binding.tabLayout.getSelectedTabPosition()));
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else if (requestCode == 5001) {
            // The returned bundle uses the "_key" names for idea fields, unlike the launch
            // arguments read in onCreate.
            if (data != null && data.hasExtra("changeCollection")) {
                Bundle extra = data.getBundleExtra("changeCollection");

                ideaId = extra.getInt("idea_id_key");
                ideaName = extra.getString("idea_name_key");
                ideaSpace = extra.getString("idea_space_key");
                collectionId = extra.getString("collectionId");
                collectionTypeId = extra.getString("collection_type_id");
                productId = extra.getString("product_id", null);
                hueBarIndex = extra.getInt("selected_hue_bar_index");
                collectionChanged = true;
                setupViewPager(binding.viewPager);
            }
        } else if (requestCode == 100 && resultCode == 0) {
            showHowToVideoIfNeeded();
        }
    }
}

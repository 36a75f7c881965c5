/*
 * Builds the home screen, which shows a recently viewed strip, a colour scanner button and a list
 * of inspiration items. onCreateView inflates the binding. onViewCreated wires the
 * InspirationAdapter and fills the strip. onActivityCreated, which the framework runs after both,
 * starts the repository queries and either loads home items or reuses ideas through showIdeas.
 * Every subscription that this fragment adds to disposables is released when onDestroyView clears
 * it. The fragment is also the callback for both adapters and the navigation listener, and
 * onSecondary opens VisualizerFragment.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.adapters.RecentlyViewedAdapter;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.FragmentResultConsumer3;
import com.norsazo.ar.views.fragments.ThrowableHandler;
import com.norsazo.databinding.ImageListBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.NavigationListener;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.RepositoryCallback;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.RecentlyViewedHelper;
import com.norsazo.viewmodels.fragmentviewmodel.HomeItemsFunction;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel2;
import com.norsazo.views.activities.ActivityCallback;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements InspirationAdapter.InspirationCallback, NavigationListener, RecentlyViewedAdapter.RecentlyViewedCallback {
    public static final int DEFAULT_INDEX = 0;
    public TrendsViewModel2 viewModel;
    public ImageListBinding binding;
    /**
     * Raw map that starts empty; showIdeas hands it to the adapter as colourCollections.
     */
    public HashMap itemMap = new HashMap<>();
    public InspirationAdapter homeAdapter;
    /**
     * Created with the fragment rather than with its view, so it outlives each view; onDestroyView
     * only clears it, which leaves it usable for later additions.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Null means the home items still have to be queried; a non-null list lets onActivityCreated
     * show it through showIdeas without a new query.
     */
    public List<Object> ideas;
    public String familyName;
    public String locale;
    public LoginHelper connectionUtils;

    /**
     * The cast requires the host to be MainActivity and throws ClassCastException otherwise;
     * onCreateView calls this, so the close button is hidden each time the view is built.
     */
    @Override
    public void onPrimary() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.hideCloseButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TrendsViewModel2.class);

        Context context = getContext();
        new SharedPreferenceManager(context, "norsazo_configurations", 0);
        // familyName selects which families the query below asks for.
        CollectionHelper.CollectionInfo colInfo = CollectionHelper.getInfo(requireContext());
        familyName = colInfo.familyName;
        locale = colInfo.locale;

        binding.secondLayout.setVisibility(View.VISIBLE);

        FamilyRepository familyRepository = FamilyRepository.getInstance(viewModel.getRepository());
        // The query runs on the io scheduler and its result is delivered on the main thread, so
        // the doOnSuccess step runs on the main thread.
        io.reactivex.Maybe familiesMaybe = familyRepository.getFamiliesForColourHueBar(familyName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Both subscribe handlers are empty, so the success value is handled only by the
        // doOnSuccess step; the error lambda stops an error from reaching RxJava's global handler
        // as OnErrorNotImplementedException.
        Disposable disposable = familiesMaybe.doOnSuccess(new FragmentResultConsumer3(this, 4)).subscribe(result -> { }, throwable -> { });
        // Kept in disposables so onDestroyView can reach it along with the other subscriptions.
        disposables.add(disposable);

        // Skipped when the fragment has no activity; the colourScannerEnabled flag defaults to
        // false when it was never stored.
        if (getActivity() != null) {
            context = getContext();
            SharedPreferenceManager preferences = new SharedPreferenceManager(context, "norsazo_configurations", 0);
            boolean colourScannerEnabled = preferences.getBoolean("colourScannerEnabled", false);
            if (colourScannerEnabled) {
                ((MainActivity) getActivity()).fragmentSubject.subscribe(
                        new ActivityCallback(new RepositoryCallback(this, 5)));
            } else {
                // With the scanner disabled, the button shows the disabled icon instead of
                // subscribing to MainActivity's fragmentSubject.
                binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_option_disabled));
            }
        }

        // This listener is set whatever the scanner flag says, so a tap always asks MainActivity
        // to check the Bluetooth permission.
        binding.imageView.setOnClickListener((View view) -> {
            ((MainActivity) requireActivity()).checkBluetoothPermission();
        });

        if (ideas == null) {
            TrendsViewModel2 trendsViewModel = viewModel;
            Observable allHomeItemsInSequence = trendsViewModel.repository.getAllHomeItemsInSequence();
            // Each emission of the sequence goes through HomeItemsFunction, which is given the
            // view model and the source observable; doOnNext then passes each result to
            // CallbackDispatcher.
            Observable homeItems = allHomeItemsInSequence.flatMap(new HomeItemsFunction(trendsViewModel, allHomeItemsInSequence));
            io.reactivex.Observable observable = homeItems.doOnNext(new CallbackDispatcher(this, 5));
            // ThrowableHandler sees errors first, and the empty onError lambda then keeps them
            // from counting as unhandled.
            Disposable homeItemsDisposable = observable.doOnError(new ThrowableHandler(11)).subscribe(item -> { }, throwable -> { });
            disposables.add(homeItemsDisposable);
        } else {
            // homeAdapter already exists here because onViewCreated runs before onActivityCreated.
            showIdeas();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        AnalyticsTracker2.getInstance().trackScreen(HomeFragment.class, "home");
        onPrimary();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateNewsletterButton();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideNotificationButton();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // clear disposes every held subscription but, unlike dispose, lets the container
            // accept new ones, so a later view of this same fragment can add to it again.
            disposables.clear();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets this fragment as its InspirationCallback and has no items until
        // showIdeas fills it.
        homeAdapter = new InspirationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(homeAdapter);

        connectionUtils = LoginHelper.getInstance(getContext());
        // Both branches make firstLayout visible and fill it; thirdLayout is hidden only when
        // login is disabled or no refresh token is stored.
        if (connectionUtils.isLoginEnabled() && connectionUtils.hasRefreshToken()) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            showRecentlyViewed();
        } else {
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            showRecentlyViewed();
        }
    }

    @Override
    public void onSecondary() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openFragment(new VisualizerFragment());
        }
    }

    /**
     * Writes ideas, itemMap, the context and a new ConnectivityChecker straight into the adapter's
     * fields, then rebinds every row with notifyDataSetChanged and reports the ideas screen to
     * AnalyticsTracker2.
     */
    public void showIdeas() {
        InspirationAdapter adapter = homeAdapter;
        Context context = getContext();
        adapter.items = ideas;
        adapter.colourCollections = itemMap;
        adapter.context = context;
        adapter.loadMoreState = new ConnectivityChecker(context);
        homeAdapter.notifyDataSetChanged();
        AnalyticsTracker2.getInstance().trackScreen(HomeFragment.class, "ideas");
    }

    public void showRecentlyViewed() {
        // Without a context nothing happens, not even clearing the old strip.
        if (getContext() != null) {
            final GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.white_bg_color));
            drawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.consumer_app_green));
            // The eight values are x and y radius pairs for the four corners, so each corner gets
            // the same radius of 20 inside the 2 pixel green stroke.
            drawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            // Cleared first, so that calling this method again replaces the strip instead of
            // adding a second copy.
            binding.firstLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ArrayList listRecentlyViewed = RecentlyViewedHelper.getItems(getContext());
            // An empty list hides firstLayout altogether.
            if (!listRecentlyViewed.isEmpty() && listRecentlyViewed.size() > 0) {
                RecentlyViewedAdapter recentlyViewedAdapter;
                final int recentlyViewedCount = listRecentlyViewed.size();

                // How many items fit before the arrow appears: 3 on a phone and 6 on a tablet.
                int displayCount = 3;
                if (DeviceUtils.isTablet(getContext())) {
                    displayCount = 6;
                }

                // Inflated with a null root, so the layout params of the item root are ignored and
                // addView below uses defaults.
                final View view = inflater.inflate(R.layout.layout_recently_viewed_mutliple_element_item, null);
                final LinearLayout linearLayout = view.findViewById(R.id.recently_viewed_item_container);
                final View rightArrowView = view.findViewById(R.id.right_arrow_indicator_iv);
                // Reverses, in place, the list that RecentlyViewedHelper returned, so the adapter
                // shows it back to front.
                Collections.reverse(listRecentlyViewed);
                final RecyclerView recentlyViewedContainerRecyclerView = view.findViewById(R.id.recently_viewed_item_recyclerview_container);
                recentlyViewedAdapter = new RecentlyViewedAdapter(getContext(), listRecentlyViewed, this);

                final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                recentlyViewedContainerRecyclerView.setHasFixedSize(true);
                recentlyViewedContainerRecyclerView.setLayoutManager(layoutManager);
                recentlyViewedContainerRecyclerView.setAdapter(null);
                recentlyViewedContainerRecyclerView.setAdapter(recentlyViewedAdapter);

                // For example, 5 items show the arrow on a phone (5 > 3) but not on a tablet (5 >
                // 6 is false).
                if (recentlyViewedCount > displayCount) {
                    rightArrowView.setVisibility(View.VISIBLE);
                }

                // If the container id is missing, the strip is not added, and firstLayout stays
                // visible but empty.
                if (linearLayout != null) {
                    linearLayout.setBackground(drawable);
                    binding.firstLayout.addView(view);
                }
            } else {
                binding.firstLayout.setVisibility(View.GONE);
            }
        }
    }
}

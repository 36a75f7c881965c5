package com.norsazo.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.es.procolor.R;
import com.norsazo.viewmodels.ViewModelFactory;
import com.norsazo.views.SuggestionBottomSheet2;
import com.norsazo.views.fragments.ScreenClickListener;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * This class is the base class of the all the fragment classes.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Also used as the tag of the error sheet shown by showFailedError.
     */
    private static final String TAG = "BaseFragment";
    public static final String ARGS_FLOW_INITIATOR = "FLOW_INITIATOR";

    /**
     * @param data bundle data
     */
    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);
    }

    /**
     * Callbacks for the back, close and cart buttons of the toolbar.
     */
    public interface ToolbarListener {
        void onCartClicked();

        void onBackClicked();

        void onCloseButtonClicked();
    }

    /**
     * The filter handlers below cast this listener to StoreFinderFragment. Any other implementer
     * passed to showToolbarWithFilterButton throws ClassCastException on click.
     */
    public interface ToolbarFilterListener {

    }

    /**
     * This method handles the back button action on toolbar
     *
     * @param view current view
     */
    private void onToolbarBackClick(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * This method handles the back button action on toolbar
     *
     * @param listener This is the instance of toolbar listener
     * @param view     The view from which the event is triggered
     */
    private static void onBackClick(ToolbarListener listener, View view) {
        listener.onBackClicked();
    }

    /**
     * This method handles the close button action on toolbar
     *
     * @param listener This is the instance of toolbar listener
     * @param view     The view from which the event is triggered
     */
    private static void onCloseClick(ToolbarListener listener, View view) {
        listener.onCloseButtonClicked();
    }

    /**
     * This method handles the cart icon action on toolbar
     *
     * @param listener This is the instance of toolbar listener
     * @param view     The view from which the event is triggered
     */
    private static void onCartIconClick(ToolbarListener listener, View view) {
        listener.onCartClicked();
    }

    /**
     * This method handles the filter icon action on toolbar
     *
     * @param listener This is the instance of toolbar filter listener
     * @param view The view from which the event is triggered
     */
    public static void onFilterIconClick(ToolbarFilterListener listener, View view) {
        StoreFinderFragment storeFinderFragment = (StoreFinderFragment) listener;
        ScreenClickListener mScreenClickListener  = new ScreenClickListener(storeFinderFragment, storeFinderFragment.filters);
        // The sheet is shown on the parent fragment's manager, so the store finder must be nested
        // in a parent fragment when the icon is tapped.
        mScreenClickListener.show(storeFinderFragment.getParentFragment().getFragmentManager(), "StoreFilterBottomSheetDialogFragment");
    }

    /**
     * This method handles the back button action on store filter toolbar
     *
     * @param listener This is the instance of toolbar filter listener
     * @param view     The view from which the event is triggered
     */
    public static void onFilterBackClick(ToolbarFilterListener listener, View view) {
        StoreFinderFragment fragment = (StoreFinderFragment) listener;
        fragment.requireActivity().onBackPressed();
    }

    /***
     * This method is to check the fragment is added to its activity and context is null or not
     * @param context
     * @return
     */
    public boolean checkIfFragmentAttached(final Context context) {
        // Both checks are needed: isAdded is false before attach and after detach, even when a
        // context was captured earlier.
        return isAdded() && context != null;
    }

    /**
     * This is a method to get a view model from the view model factory.
     *
     * @return view model object
     */
    public <T extends ViewModel> T getViewModel(Class<T> clazz) {
        // A new factory is built on every call. The provider is scoped to this fragment, so
        // repeated calls for the same class return the same instance while the fragment's store
        // lives.
        ViewModelFactory modelFactory = new ViewModelFactory(requireContext());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, modelFactory);

        return viewModelProvider.get(clazz);
    }

    public boolean onBackPressed() {
        getFragmentManager().popBackStackImmediate();
        // Always reports the back press as handled.
        return true;
    }


    public void showFailedError(boolean isNetworkNotAvailable) {
        // Skipped when detached, because getActivity could then be null and the sheet could not be
        // shown.
        if (checkIfFragmentAttached(getContext())) {
            String message = z0.c(getActivity(), "ecommerce_generic_error_msg");
            SuggestionBottomSheet2 mInvalidActionBottomSheet = SuggestionBottomSheet2.newInstance(message);
            mInvalidActionBottomSheet.show(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Local method to set up the toolbar with back button click.
     *
     * @param view  The view of the fragment
     * @param title The title as string of the toolbar
     */
    public void showToolbar(View view, String title) {
        // The view must contain txtTitle and txtBack, or the calls below throw a
        // NullPointerException.
        AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = view.findViewById(R.id.txtBack);

        txtTitle.setText(title);
        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        // Back goes straight to the activity's back handling, with no listener involved.
        txtBack.setOnClickListener(this::onToolbarBackClick);
    }

    /**
     * Local method to setup the toolbar with back, close and cart menu button.
     *
     * @param view       The view of the fragment
     * @param title      The title as string of the toolbar
     * @param isCart     Boolean flag to show/hide the cart
     * @param itemsCount The count of items in the cart to display it on the cart icon in toolbar
     * @param listener   The listener to trigger callover the parent fragment
     */
    public void showToolbarWithCloseAndCartButton(View view, String title, boolean isCart, int itemsCount, ToolbarListener listener) {
        AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = view.findViewById(R.id.txtBack);
        AppCompatTextView btnClose = view.findViewById(R.id.close_btn);
        ImageView imgCart = view.findViewById(R.id.shopping_cart_icon);
        TextView txtCartBadge = view.findViewById(R.id.tv_shopping_cart_badge);
        RelativeLayout cartLayout = view.findViewById(R.id.cart_badge_layout);

        // The close button is always shown here; the cart only when isCart is set.
        btnClose.setVisibility(View.VISIBLE);
        if (isCart) {
            cartLayout.setVisibility(View.VISIBLE);
            // At zero the badge is hidden, but its text is still updated so it is current when
            // shown again.
            if (itemsCount == 0) {
                txtCartBadge.setVisibility(View.GONE);
            } else {
                txtCartBadge.setVisibility(View.VISIBLE);
            }
            txtCartBadge.setText(String.valueOf(itemsCount));
        } else {
            cartLayout.setVisibility(View.GONE);
        }

        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        btnClose.setText(z0.c(requireContext(),
                "scanner_statusclosebutton"));
        // All three buttons call into the same listener. A null listener only fails when a button
        // is clicked.
        txtBack.setOnClickListener(v -> onBackClick(listener, v));

        btnClose.setOnClickListener(v -> onCloseClick(listener, v));

        imgCart.setOnClickListener(v -> onCartIconClick(listener, v));
        // A null title keeps whatever title text was there before. The buttons are already wired
        // by this point.
        if (title == null) {
            return;
        }
        txtTitle.setText(title);
    }

    public void showToolbarWithCloseButton(View view, String title,
                                           View.OnClickListener closeClickListener,
                                           View.OnClickListener backClickListener) {
        AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = view.findViewById(R.id.txtBack);
        AppCompatTextView btnClose = view.findViewById(R.id.close_btn);

        btnClose.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        btnClose.setText(z0.c(requireContext(), "scanner_statusclosebutton"));

        // The method references read their receivers right here, so a null listener throws now,
        // not on click.
        txtBack.setOnClickListener(backClickListener::onClick);
        btnClose.setOnClickListener(closeClickListener::onClick);
    }

    public void showToolbarWithLogoutButton(View view, String title,
                                            View.OnClickListener backClickListener,
                                            View.OnClickListener logoutClickListener) {
        AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = view.findViewById(R.id.txtBack);
        // The logout button's visibility is left as the layout defines it.
        AppCompatTextView btnLogout = view.findViewById(R.id.logout_btn);

        txtTitle.setText(title);
        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        btnLogout.setText(z0.c(requireContext(), "mainmenu_logouttitle"));

        txtBack.setOnClickListener(backClickListener::onClick);
        btnLogout.setOnClickListener(logoutClickListener::onClick);
    }

    /**
     * Method to show the toolbar with back and skip buttons
     *
     * @param view              The view to find toolbar
     * @param title             String title on toolbar
     * @param skipClickListener click listener of the skip button
     * @param backClickListener click listener of the back button
     */
    public void showToolbarWithSkipButton(View view, String title,
                                          View.OnClickListener skipClickListener,
                                          View.OnClickListener backClickListener) {
        AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = view.findViewById(R.id.txtBack);
        // Skip reuses the close_btn view, so one toolbar cannot show both close and skip.
        AppCompatTextView btnSkip = view.findViewById(R.id.close_btn);

        btnSkip.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        btnSkip.setText(z0.c(requireContext(), "onboarding_skip"));

        txtBack.setOnClickListener(backClickListener::onClick);
        btnSkip.setOnClickListener(skipClickListener::onClick);
    }

    public void showToolbarWithFilterButton(final View view, String title,
                                            final ToolbarFilterListener listener) {
        AppCompatTextView txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        AppCompatTextView txtBack = (AppCompatTextView) view.findViewById(R.id.txtBack);
        AppCompatTextView btnClose = (AppCompatTextView) view.findViewById(R.id.close_btn);
        ImageView btnFilter = (ImageView) view.findViewById(R.id.filter_icon);
        // The filter badge is looked up by the cart badge id and is not changed here.
        TextView txtFilterBadge = (TextView) view.findViewById(R.id.tv_shopping_cart_badge);
        RelativeLayout filterLayout = (RelativeLayout) view.findViewById(R.id.filter_layout);

        btnClose.setVisibility(View.GONE);
        txtTitle.setText(title);
        filterLayout.setVisibility(View.VISIBLE);
        txtBack.setText(z0.c(requireContext(),
                "mediapainter_backbutton"));
        // The listener must be a StoreFinderFragment, or both handlers fail with
        // ClassCastException.
        btnFilter.setOnClickListener(v -> onFilterIconClick(listener, v));
        txtBack.setOnClickListener(v -> onFilterBackClick(listener, v));
    }

    public void showToolbarWithInfo(View view, String title,
                                    View.OnClickListener backClickListener) {
        // Back keeps the plain toolbar behaviour. The listener passed as backClickListener goes to
        // the info icon.
        showToolbar(view, title);
        AppCompatImageView imgInfo = view.findViewById(R.id.imgInfo);

        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(backClickListener);
    }
}

/*
 * Shows the order confirmation screen that PaymentFragment.openOrderConfirmation opens. It reads
 * the cart number, token, merchant reference and final message from its arguments and starts a
 * cart details fetch observed by a VendorsListScreen. It also draws a four-step progress bar.
 * Pressing back pops the back stack up to and including the "ecommerce_fragment" entry and then
 * records a purchase through onPress. onActivityCreated must run before onPress, because it
 * creates the connectivity checker that onPress reads.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.StepProgressBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ClickListener;
import com.norsazo.framework.base.Marker;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.SuggestionBottomSheet2;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher4;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PaymentConfirmationFragment extends BaseFragment implements Marker, ClickListener {

    /**
     * This is used as the fragment tag when showMessageDialog shows its bottom sheet.
     */
    public static String TAG = PaymentConfirmationFragment.class.getName();
    public StepProgressBinding binding;
    public CartViewModel viewModel;
    /**
     * This holds the cart fetch subscription so that onDestroyView can dispose it.
     */
    public VendorsListScreen cartObserver;
    public String cartNumber;
    public String cartToken;
    /**
     * The timer is cancelled in onDestroyView.
     */
    public Timer timer = new Timer();
    public int stepIndex = 0;
    public PendingObserver pendingObserver;
    public boolean isLoading = false;
    /**
     * The merchant reference and the final message are copied from the arguments that
     * PaymentFragment.openOrderConfirmation puts in.
     */
    public String merchantReference;
    public String finalMessage;
    public ConnectivityChecker connectivityChecker;
    /**
     * Both listeners are handed to the toolbar in onViewCreated.
     */
    public final ClickDispatcher2 closeClickListener = new ClickDispatcher2(this, 22);
    public final ClickDispatcher3 backClickListener = new ClickDispatcher3(this, 24);

    /**
     * The dialog is shown only while the fragment is attached, because it needs the activity's
     * support fragment manager. The message is passed through z0.c together with the activity
     * before display.
     */
    public static void showMessageDialog(@NonNull PaymentConfirmationFragment fragment, String message) {
        if (fragment.checkIfFragmentAttached(fragment.getContext())) {
            SuggestionBottomSheet2 bottomSheet = SuggestionBottomSheet2.newInstance(z0.c(fragment.getActivity(), message));
            bottomSheet.show(fragment.getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityChecker = new ConnectivityChecker(getContext());
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // The cast requires the host activity to be a MainActivity.
        viewModel.activityHost = (MainActivity) getActivity();
        // The argument keys match those written by PaymentFragment.openOrderConfirmation. Without
        // arguments no cart fetch is started and the string fields stay null.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            merchantReference = getArguments().getString("merchant_reference");
            finalMessage = getArguments().getString("ecomm_final_message");
            subscribeForCartState(cartNumber, cartToken);
        }
        binding.contentLayout.setOnClickListener(new ClickDispatcher4(this, 18));

        // All four steps are built with the value 1. PaymentFragment builds the same titles with
        // 1, 1, 0 and -1.
        List<StepProgressItem> stepsBeanList = new ArrayList<StepProgressItem>();
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_addressstagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_deliverystagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_paymentstagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_confirmationstagetitle"), 1));
        HorizontalStepView setpview1 = binding.stepView;
        setpview1.stepItems = stepsBeanList;
        setpview1.indicator.setStepNum(stepsBeanList);
        setpview1.textSize = 12;
        setpview1.indicator.setCompletedLineColor(R.color.separator_color);
        setpview1.indicator.setUnCompletedLineColor(R.color.separator_color);
        Context context = getContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_checkout_state_incomplete);
        setpview1.indicator.setDefaultIcon(drawable);
        Drawable drawable1 = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_checkout_current_state);
        setpview1.indicator.setCurrentIcon(drawable1);
        // Position 3 is the index of the fourth and last step, the confirmation title.
        setpview1.setStepViewCompletingPosition(3);
    }

    @Override
    public boolean onBackPressed() {
        // Everything down to and including the "ecommerce_fragment" entry is removed. The purchase
        // is tracked after that, and true is returned.
        getFragmentManager().popBackStack("ecommerce_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        onPress();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.android.play.core.appupdate.d_2.K("Screen View", "View", "Order Confirmation Page");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is bound without attaching it to the container; the view is returned
        // so that the fragment attaches it.
        binding = (StepProgressBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payment_confirmation, container, false));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cart fetch is disposed only when it is still live. The timer is cancelled on every
        // view destruction.
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported on each resume, not only on first creation.
        AnalyticsTracker2.getInstance().trackScreen(PaymentConfirmationFragment.class, "order_confirmation");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title and both click dispatchers go to the included toolbar view.
        showToolbarWithCloseButton(binding.includedToolbar.getRoot(),
                z0.c(requireContext(), "ecommerce_checkouttitle"),
                backClickListener, closeClickListener);
    }

    private void subscribeForCartState(String customerCartNumber, String token) {
        // A new observer replaces any earlier one in cartObserver, and only the latest is disposed
        // in onDestroyView.
        cartObserver = new VendorsListScreen(this);
        viewModel.fetchCartDetails(customerCartNumber, token).doOnSubscribe(
                new androidx.room.a0(this, 10))
                .subscribe(cartObserver);
    }

    @Override
    public void onPress() {
        // The purchase is recorded only when an activity is present and the device is connected;
        // otherwise onPress does nothing.
        if (getActivity() != null && connectivityChecker.isConnected()) {
            ((MainActivity) getActivity()).lorroviaUtils.trackPurchase("ecommPurchase");
        }
    }


}

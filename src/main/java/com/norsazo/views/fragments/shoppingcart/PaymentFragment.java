/*
 * Drives the payment step of checkout. When its view is created it fetches the cart and fills the
 * screen through CartDetailsObserver. submitPayment may first submit the order through
 * CheckoutObserver; both paths then reach loadPaymentDetails, whose result goes to StatusObserver.
 * When a payment activity returns, onActivityResult reads its result code and either opens
 * PaymentConfirmationFragment with the cart number, token and merchant reference, or shows an
 * error panel. Subscriptions are released in two places: the order submission in onStop and the
 * cart and status observers in onDestroyView.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.databinding.StepProgressFormBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.framework.base.Marker;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.LocaleUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.VisibilityRunnable;
import com.norsazo.datamigrators.DeleteAccountErrorHandler;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.paintcalculator.HideLoadingAction;
import com.norsazo.viewmodels.LorroviaState;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.android.gms.internal.measurement.z0;
import app.tasks.BundleFactory;
import app.ui.common.toggles.CheckedChangeDispatcher;
import app.ui.listeners.BundleUtils;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher3;
import app.ui.clicks.ClickDispatcher4;
import app.ui.clicks.ClickDispatcher6;
import app.ui.clicks.ClickDispatcher7;
import app.ui.clicks.ClickRouter;
import app.ui.clicks.NameListOkListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PaymentFragment extends BaseFragment implements Marker {

    public static final int STATE_INITIAL = 0;

    /**
     * The three observers are public so that the click and scheduler helpers built with this
     * fragment can reach them.
     */
    public CartDetailsObserver cartObserver;
    public CheckoutObserver submitObserver;
    public StatusObserver statusObserver;
    public String cartNumber;
    public String cartToken;
    public StepProgressFormBinding binding;
    public CartViewModel viewModel;
    /**
     * Only the order submission is added here, so onStop cancels it but not the cart or status
     * fetches.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * This is set in onViewCreated and shown by CheckoutObserver.onError. A submission that fails
     * before the view exists would show a null message.
     */
    public String errorMessage;
    public ConnectivityChecker connectivityChecker;
    public final ClickDispatcher2 closeClickListener = new ClickDispatcher2(this, 23);
    public final ClickDispatcher3 backClickListener = new ClickDispatcher3(this, 25);

    /**
     * The bundle keys are the ones that PaymentConfirmationFragment.onActivityCreated reads. The
     * current cartNumber and cartToken travel with the given reference and message key.
     */
    public void openOrderConfirmation(String merchantReference, String finalMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        bundle.putString("merchant_reference", merchantReference);
        bundle.putString("ecomm_final_message", finalMessage);
        PaymentConfirmationFragment confirmationFragment = new PaymentConfirmationFragment();
        confirmationFragment.setArguments(bundle);
        ((MainActivity) getActivity()).openFragment(confirmationFragment);
    }

    public void submitPayment() {
        // The analytics transaction id here is cartToken, while the checkout_success events in
        // onActivityResult use cartNumber.
        Bundle bundle = BundleFactory.create("transaction_id", cartToken);
        AnalyticsTracker2.getInstance().trackEvent(bundle, "add_payment_info");

        LoginHelper helper = LoginHelper.getInstance(getContext());
        // A submission happens only when login is enabled and a refresh token exists. Otherwise
        // payment details load at once without any order submission.
        if (helper.isLoginEnabled()&&helper.hasRefreshToken()) {
            if (DialogUtils.isNetworkAvailable(requireContext())) {
                String refreshToken = helper.getRefreshToken();
                submitObserver = new CheckoutObserver(this);
                // Request runs on a background scheduler, result is observed on the main thread
                viewModel.repository.submitOrder(cartNumber, refreshToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new DispatchConsumer(this, 11))
                        .doFinally(new HideLoadingAction(this, 1))
                        .subscribe(submitObserver);
                // Adding the observer lets onStop dispose an unfinished submission. Disposing it
                // also runs its doFinally action.
                disposables.add(submitObserver);
            } else {
                // Without a network connection only an info dialog is shown. Neither the
                // submission nor loadPaymentDetails runs, so the user must try again.
                DialogUtils.showInfoDialog(requireContext(),
                        z0.c(getContext(), "login_error_network_status"), null);
            }


        } else {
            loadPaymentDetails();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityChecker = new ConnectivityChecker(getContext());
        // The Lorrovia form state is reset (formId set to "" and formShown to false) only when
        // connected, the feature is enabled and its activity is non-null.
        if (getActivity() != null && connectivityChecker.isConnected()) {
            LorroviaUtils utils = ((MainActivity) getActivity()).lorroviaUtils;
            MainActivity activity = (MainActivity) utils.activity;
            if (utils.availability.isEnabled() && activity != null) {
                LorroviaState state = utils.state;
                state.formId = "";
                state.formShown = false;
            }
        }
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // The cast requires the host activity to be a MainActivity.
        viewModel.activityHost = (MainActivity) getActivity();
        AnalyticsTracker2.getInstance().trackScreen(PaymentFragment.class, "checkout_final_confirmation");

        // Without arguments cartNumber and cartToken stay null, no cart fetch starts, and later
        // calls that pass them send nulls.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            subscribeForCartState(cartNumber, cartToken);
        }
        binding.primaryButton.setOnClickListener(new ClickDispatcher4(this, 19));
        binding.label24.setOnClickListener(new ClickRouter(this, 22));
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        binding.secondaryButton.setOnClickListener(new ClickDispatcher6(this, 14));
        binding.headerLayout.setOnClickListener(new NameListOkListener(this, 18));
        // The integer per step differs here (1, 1, 0, -1), whereas the confirmation fragment uses
        // 1 for all four.
        List<StepProgressItem> stepsBeanList = new ArrayList<StepProgressItem>();
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_addressstagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_deliverystagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_paymentstagetitle"), 0));
        stepsBeanList.add(new StepProgressItem(z0.c(getContext(), "ecommerce_confirmationstagetitle"), -1));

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
        // Position 2 is the index of the payment title in the list.
        setpview1.setStepViewCompletingPosition(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked: any returned intent carrying
        // payment_result is handled.
        if (data != null && data.getStringExtra("payment_result") != null) {
            String result = data.getStringExtra("payment_result");
            // A plain-text result is taken as the result code itself, and the merchant reference
            // falls back to the cart number. For example, "Authorised" opens the confirmation with
            // cartNumber as the reference.
            String merchantReference = cartNumber;
            // Only text starting with "{" is parsed as JSON. Both the result code and the merchant
            // reference then come from the PaymentResponse, so either may be null.
            if (result.startsWith("{")) {
                Gson gson = new Gson();
                PaymentResponse response = gson.fromJson(result, PaymentResponse.class);
                result = response.getResultCode();
                merchantReference = response.getMerchantReference();
            }

            // Matching is case-sensitive, and unknown codes do nothing. A null result code is
            // ignored as well.
            if (result == null) {
                return;
            }
            // Switching on a null string would throw, which is why the null check above returns
            // early.
            switch (result) {
                // An authorised payment and a pending one both log checkout_success and open the
                // confirmation screen. Only the message key passed along differs.
                case "Authorised": {
                    Bundle bundle = BundleUtils.create("transaction_id", cartNumber, "api_response", result);
                    AnalyticsTracker2.getInstance().trackEvent(bundle, "checkout_success");
                    openOrderConfirmation(merchantReference, "ecommerce_order_confirmation_msg");
                    break;
                }
                case "Pending":
                case "Received": {
                    Bundle bundle = BundleUtils.create("transaction_id", cartNumber, "api_response", result);
                    AnalyticsTracker2.getInstance().trackEvent(bundle, "checkout_success");
                    openOrderConfirmation(merchantReference, "ecommerce_payment_pending_msg");
                    break;
                }

                // A cancellation only calls b_2.V; the screen is left as it was.
                case "Cancelled":
                    com.facebook.internal.security.b_2.V(cartNumber, result);
                    break;

                // A refused or failed payment calls b_2.V as well and swaps the top layout for the
                // bottom one. The two message texts are joined with a period, giving
                // "first.second".
                case "Refused":
                case "Error": {
                    com.facebook.internal.security.b_2.V(cartNumber, result);
                    binding.bottomRelativeLayout.setVisibility(View.VISIBLE);
                    binding.topRelativeLayout.setVisibility(View.GONE);
                    binding.label21.setText(String.format("%s.%s", z0.c(requireContext(), "ecommerce_payment_error_msg"), z0.c(requireContext(), "ecommerce_user_info_error_msg")));
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is bound without attaching it to the container; the view is returned
        // so that the fragment attaches it.
        binding = (StepProgressFormBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_payment, container, false));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cart and status observers are disposed only here, so they keep running across onStop
        // until the view is destroyed.
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
        if (statusObserver != null && !statusObserver.isDisposed()) {
            statusObserver.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes the current submission but leaves the container usable, so a later
            // submitPayment can add to it again.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar here comes from footerInclude, with the same title key as the confirmation
        // fragment.
        showToolbarWithCloseButton(binding.footerInclude.getRoot(),
                z0.c(requireContext(), "ecommerce_checkouttitle"),
                backClickListener, closeClickListener);

        // The message is read once per view creation and kept for CheckoutObserver.
        errorMessage = z0.c(getContext(),"golden_questionnaire_error_msg2");
        binding.leftIcon.setOnClickListener(new ClickDispatcher7(this, 22));
        binding.rightIcon.setOnClickListener(new ClickDispatcher(this, 19));
    }

    private void subscribeForCartState(String customerCartNumber, String token) {
        // Each call replaces cartObserver, and only the latest one is disposed in onDestroyView.
        cartObserver = new CartDetailsObserver(this);
        viewModel.fetchCartState(customerCartNumber, token)
                .doOnSubscribe(new androidx.room.a0(this, 11))
                .doFinally(new VisibilityRunnable(this, 3))
                .subscribe(cartObserver);

    }

    public void loadPaymentDetails() {
        // Each call replaces statusObserver, and only the latest one is disposed in onDestroyView.
        // CheckoutObserver.onSuccess also calls this method.
        statusObserver = new StatusObserver(this);
        // Request runs on a background scheduler, result is observed on the main thread
        viewModel.repository.fetchPaymentDetails(cartNumber, "v69", cartToken,
                        LocaleUtils.getLanguage() + "-" + "es".toUpperCase())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new androidx.core.app.b_2(this, 17))
                .doFinally(new DeleteAccountErrorHandler(this, 5))
                .subscribe(statusObserver);

    }

    public void popBackToPayment() {
        // The method does nothing when the fragment is detached, because it needs the activity's
        // current parent fragment.
        if (!checkIfFragmentAttached(getContext())) return;
        BaseParentFragment parentFragment = ((MainActivity) requireActivity()).currentFragment;
        // Stops when an AddressFragment sits in the content container or when the back stack
        // count drops to 1 or below.

        while (parentFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            if (parentFragment.getChildFragmentManager().findFragmentById(parentFragment.binding.container.getId()) instanceof AddressFragment) {
                break;
            } else {
                // popBackStackImmediate pops synchronously, so the next loop test reads the
                // updated count and the new fragment in the container.
                parentFragment.getChildFragmentManager().popBackStackImmediate();
            }
        }
    }

}

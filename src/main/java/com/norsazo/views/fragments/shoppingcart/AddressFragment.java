/*
 * Runs the address step of checkout. It shows a shipping form and a billing form that share one
 * layout binding. It fills them from the cart held in CartViewModel, or from a cart fetched by
 * number and token when none is held, and copies the typed fields into CartAddress objects on the
 * view model when the action button is pressed. Empty required fields are marked through
 * validateNotEmpty and updateFieldError, and per-field AddressTextWatcher instances clear the mark
 * once text is typed. When a stored flag allows it, a shared PlacesClient and adapter feed
 * suggestions to both street inputs. onCreateView must run before onActivityCreated, since the
 * latter reads the bindings it sets.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.PlacesAutocompleteAdapter;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.AbstractStepProgressBinding;
import com.norsazo.databinding.CouponDiscountBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.Marker;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.orderhistory.PlaceDetailsSuccessListener;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.ConfirmationBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Public fields are shared with the helper objects built with this fragment (AddressObserver,
 * PlacesDismissListener, BackStackListener, PlaceDetailsSuccessListener), which receive the
 * fragment itself rather than copies of its state.
 */
public class AddressFragment extends BaseFragment implements Marker {

    /**
     * Static, so one client is shared by every instance; each onActivityCreated with the Places
     * flag on replaces it, and fetchPlaceDetails uses whichever was set last.
     */
    public static PlacesClient placesClient;

    public AbstractStepProgressBinding binding;
    /**
     * Both point into binding (stepToolbar and secondToolbar) and are assigned in onCreateView, so
     * they are null before the view exists.
     */
    public CouponDiscountBinding shippingBinding, billingBinding;
    public CartViewModel viewModel;
    public boolean busy = false;
    /**
     * Both are read from the fragment arguments and are used only to fetch the cart when the view
     * model holds none; without arguments they stay null.
     */
    public String cartToken;
    public String cartNumber;
    public PlacesAutocompleteAdapter placesAdapter;
    /**
     * Subscriber for the cart fetch; it is created only in the fetch branch, which is why
     * onDestroyView checks it for null before disposing.
     */
    public AddressObserver disposable;
    /**
     * Set only by the shipping suggestion listener; billing picks leave it unchanged.
     */
    public boolean addressSelected;
    public AddressCallback callback;
    /**
     * Wired to the shipping street input; the list position indexes placesAdapter.predictions, and
     * type 0 tells the details listener the result is for the shipping form.
     */
    public final AdapterView.OnItemClickListener suggestionClickListener = (adapterView, view, position, id) -> {
        // Scroll the form before filling it from the picked suggestion.
        binding.scrollView.scrollTo(0, binding.scrollView.getMaxScrollAmount());
        // Set before the lookup starts, so it stays true even if the place request later fails or
        // is never sent.
        addressSelected = true;
        fetchPlaceDetails(position, 0);
    };

    /**
     * Same lookup as the shipping listener but with type 1, and it neither scrolls nor sets
     * addressSelected.
     */
    public final AdapterView.OnItemClickListener billingSuggestionListener = (adapterView, view, position, id) -> {
        fetchPlaceDetails(position, 1);
    };

    /**
     * closeAction passes true, so a confirmed discard pops the parent's child back stack down to
     * one entry; backAction passes false and hands over to the base back handling.
     */
    public final View.OnClickListener closeAction = view -> showDiscardDialog(true);

    public final View.OnClickListener backAction = view -> showDiscardDialog(false);

    /**
     * Sets the message first and then shows the view; the view stays visible until something hides
     * it, such as updateFieldError with clearError set.
     */
    public static void showText(SimpleTextView view, String errorString) {
        view.setText(errorString);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Runs as the confirm action of the discard sheet. With closeDialog true it pops the parent's
     * child back stack until one entry is left; for example, a stack of 3 is popped twice. With no
     * parent fragment the loop condition is false and nothing happens. With false it calls the
     * base back handling.
     */
    public static void popChildFragments(AddressFragment fragment, boolean closeDialog) {
        if (closeDialog) {
            // Pop every child screen above the first one.
            while (((fragment.getParentFragment() != null ? fragment.getParentFragment().getChildFragmentManager() : null) != null
                    && fragment.getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 1)) {
                // The pop must be immediate because the loop re-reads the entry count on each
                // pass; a queued pop would leave the count unchanged and the loop would never end.
                fragment.getParentFragment().getChildFragmentManager().popBackStackImmediate();
            }
        } else {
            // Calls the base onBackPressed directly; calling the overridden onBackPressed here
            // would just open the discard sheet again.
            fragment.superOnBackPressed();
        }
    }

    /**
     * Same steps as showText: text first, then visibility.
     */
    public static void showTextInFragment(AddressFragment fragment, SimpleTextView view, String errorString) {
        view.setText(errorString);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider is keyed to this fragment, not the activity, so this is a different
        // instance from the one a provider on the activity would return.
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        viewModel.activityHost = (MainActivity) getActivity();
        if (getArguments() != null) {
            cartNumber = this.getArguments().getString("cart_number");
            cartToken = this.getArguments().getString("cart_token");
        }

        binding.compareCheckBox.setText(getLocalizedString("ecommerce_same_delivery_bill_address_msg"));
        // With a cached cart, the header and forms are filled at once. Otherwise the same steps
        // run later in the fetch success callback.
        if (viewModel.currentCart != null) {
            binding.endText.setText(viewModel.currentCart.getDisplayTotal());
            // The resource string serves as a format with two arguments: the text z0.c returns for
            // the key, and the number of line items.
            String format = String.format(getString(R.string.added_items), z0.c(requireContext(), "homepage_total_items"), viewModel.currentCart.getLineItems().size());
            binding.startText.setText(format);
            // Forms are filled only when both addresses exist. A cart with just a shipping address
            // leaves both forms empty, even though fillAddresses handles each null on its own.
            if (viewModel.currentCart.getBillingAddress() != null && viewModel.currentCart.getShipAddress() != null) {
                fillAddresses(viewModel.currentCart);
            }
            // Watchers are added after filling, so the setText calls in fillAddresses do not
            // trigger them; only later typing clears error marks.
            addTextWatchers();
        } else {
            // Created before subscribing so that onDestroyView can dispose of it if the view goes
            // away before the fetch ends.
            disposable = new AddressObserver(this);
            // The doOnSuccess and doOnError steps run before the result reaches disposable. An
            // error is only printed, leaving the header texts and forms unset and no text watchers
            // attached.
            viewModel.fetchCartState(cartNumber, cartToken).doOnSuccess(
                            (ShoppingCart shoppingCart) -> {
                                binding.endText.setText(shoppingCart.getDisplayTotal());
                                String format = String.format(getString(R.string.added_items), z0.c(requireContext(), "homepage_total_items"), shoppingCart.getLineItems().size());
                                binding.startText.setText(format);
                                if (shoppingCart.getBillingAddress() != null && shoppingCart.getShipAddress() != null) {
                                    fillAddresses(shoppingCart);
                                }
                                addTextWatchers();
                            }).doOnError(
                    (Throwable throwable) -> throwable.printStackTrace())
                    .subscribe(disposable);
        }

        // Checking the box copies the shipping fields into viewModel.deliveryAddress and hides the
        // billing form; unchecking only shows the form again. Either way the new state is written
        // to sameBillingShipping.
        binding.compareCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // This copy takes the fields as they are at the moment of checking; later edits
                // reach deliveryAddress only when the action button rebuilds it.
                CartAddress address = new CartAddress();
                address.setAddress1(shippingBinding.autoCompleteInput.getText().toString());
                address.setAddress2(shippingBinding.secondInput.getText().toString());
                address.setCity(shippingBinding.firstInput.getText().toString());
                address.setFirstname(shippingBinding.sixthInput.getText().toString());
                address.setLastname(shippingBinding.seventhInput.getText().toString());
                address.setPhone(shippingBinding.fifthInput.getText().toString());
                address.setZipcode(shippingBinding.thirdInput.getText().toString());
                viewModel.deliveryAddress = address;
                billingBinding.getRoot().setVisibility(View.GONE);
            } else {
                billingBinding.getRoot().setVisibility(View.VISIBLE);
            }
            viewModel.sameBillingShipping.setValue(isChecked);
        });

        // Refills both forms from the cached cart, overwriting typed text; viewModel.currentCart
        // must be non-null here, since fillAddresses reads from it directly.
        binding.leftContainer.setOnClickListener(view -> fillAddresses(viewModel.currentCart));

        binding.actionButton.setOnClickListener(v -> {

            // The delivery address is stored before validation, so the view model holds the typed
            // shipping fields even when the form is incomplete.
            CartAddress cartAddress = new CartAddress();
            cartAddress.setAddress1(shippingBinding.autoCompleteInput.getText().toString());
            cartAddress.setAddress2(shippingBinding.secondInput.getText().toString());
            cartAddress.setCity(shippingBinding.firstInput.getText().toString());
            cartAddress.setFirstname(shippingBinding.sixthInput.getText().toString());
            cartAddress.setLastname(shippingBinding.seventhInput.getText().toString());
            cartAddress.setPhone(shippingBinding.fifthInput.getText().toString());
            cartAddress.setZipcode(shippingBinding.thirdInput.getText().toString());
            viewModel.deliveryAddress = cartAddress;

            // The && chain stops at the first empty field, so only that field is marked and
            // focused. For example, with both city and phone empty, only the city field is marked.
            // The email field (fourthInput) is checked here, and secondInput is not.
            boolean valid = validateNotEmpty(shippingBinding.autoCompleteInput, shippingBinding.autoCompleteLabel) &&
                    validateNotEmpty(shippingBinding.firstInput, shippingBinding.firstInputLabel) &&
                    validateNotEmpty(shippingBinding.sixthInput, shippingBinding.sixthInputLabel) &&
                    validateNotEmpty(shippingBinding.seventhInput, shippingBinding.seventhInputLabel) &&
                    validateNotEmpty(shippingBinding.fifthInput, shippingBinding.fifthInputLabel) &&
                    validateNotEmpty(shippingBinding.thirdInput, shippingBinding.thirdInputLabel) &&
                    validateNotEmpty(shippingBinding.fourthInput, shippingBinding.fourthInputLabel);

            // Built only when the shipping form passed and the box is unchecked; the billing
            // fields are copied as typed, with no emptiness check.
            if (valid && !binding.compareCheckBox.isChecked()) {
                CartAddress address = new CartAddress();
                address.setAddress1(billingBinding.autoCompleteInput.getText().toString());
                address.setAddress2(billingBinding.secondInput.getText().toString());
                address.setCity(billingBinding.firstInput.getText().toString());
                address.setFirstname(billingBinding.sixthInput.getText().toString());
                address.setLastname(billingBinding.seventhInput.getText().toString());
                address.setPhone(billingBinding.fifthInput.getText().toString());
                address.setZipcode(billingBinding.thirdInput.getText().toString());
                viewModel.billingAddress = address;
            }
            // The forms are checked and, when complete, sent with the cart (then the delivery step).
            new app.ui.clicks.ClickDispatcher7(this, 19).onClick(v);
        });
        // The flag comes from the preferences held by ConnectivityChecker and defaults to false.
        // When it is true, the second-line hint gets the same " *" suffix the required fields
        // carry.
        boolean isAddress2Mandatory = new ConnectivityChecker(getContext()).preferences.getBoolean("checkoutAddrLine2Required", false);
        String string = getLocalizedString("ecommerce_addressstage_enterstreetnamehint");
        String ifpart1 = isAddress2Mandatory ? string + " *" : string;
        // Both forms get their hints in the same order from the same keys, so they read alike;
        // only the second line's suffix depends on the flag.
        shippingBinding.autoCompleteInput.setHint(getLocalizedString("ecommerce_addressstage_enterhousenamehint") + " *");
        shippingBinding.secondInput.setHint(ifpart1);
        shippingBinding.firstInput.setHint(getLocalizedString("ecommerce_addressstage_entercitynamehint") + " *");
        shippingBinding.sixthInput.setHint(getLocalizedString("account_enterfirstnamehint") + " *");
        shippingBinding.seventhInput.setHint(getLocalizedString("ecommerce_addressstage_enterlastnamehint") + " *");
        shippingBinding.fifthInput.setHint(getLocalizedString("ecommerce_addressstage_entertelephonehint") + " *");
        shippingBinding.thirdInput.setHint(getLocalizedString("ecommerce_addressstage_enterpostcodehint") + " *");
        shippingBinding.fourthInput.setHint(getLocalizedString("akzo_storelocator_emailbutton") + " *");

        billingBinding.autoCompleteInput.setHint(getLocalizedString("ecommerce_addressstage_enterhousenamehint") + " *");
        billingBinding.secondInput.setHint(ifpart1);
        billingBinding.firstInput.setHint(getLocalizedString("ecommerce_addressstage_entercitynamehint") + " *");
        billingBinding.sixthInput.setHint(getLocalizedString("account_enterfirstnamehint") + " *");
        billingBinding.seventhInput.setHint(getLocalizedString("ecommerce_addressstage_enterlastnamehint") + " *");
        billingBinding.fifthInput.setHint(getLocalizedString("ecommerce_addressstage_entertelephonehint") + " *");
        billingBinding.thirdInput.setHint(getLocalizedString("ecommerce_addressstage_enterpostcodehint") + " *");
        billingBinding.fourthInput.setHint(getLocalizedString("akzo_storelocator_emailbutton") + " *");

        // Autocomplete is set up only when this stored flag is true. Otherwise the street inputs
        // stay plain text with no adapter and no suggestion listeners.
        if (new ConnectivityChecker(requireContext()).preferences.getBoolean("googlePlacesAPIEnabled", false)) {
            // Places initialization is global to the process, so it is skipped once done;
            // createClient below needs it to have happened.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(com.facebook.FacebookSdk.getApplicationContext(), "");
            }

            placesClient = Places.createClient(requireContext());
            // A threshold of 1 requests suggestions from the first typed character.
            shippingBinding.autoCompleteInput.setThreshold(1);
            billingBinding.autoCompleteInput.setThreshold(1);
            shippingBinding.autoCompleteInput.setOnItemClickListener(suggestionClickListener);
            billingBinding.autoCompleteInput.setOnItemClickListener(billingSuggestionListener);
            // Only the shipping street input hides the keyboard when it loses focus.
            shippingBinding.autoCompleteInput.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                }
            });

            // One adapter serves both inputs, so its predictions list holds the results for
            // whichever input typed last, and fetchPlaceDetails indexes into that list.
            placesAdapter = new PlacesAutocompleteAdapter(requireContext(), placesClient);
            shippingBinding.autoCompleteInput.setAdapter(placesAdapter);
            billingBinding.autoCompleteInput.setAdapter(placesAdapter);

            shippingBinding.autoCompleteInput.setOnDismissListener(new PlacesDismissListener(this));
            billingBinding.autoCompleteInput.setOnDismissListener(new BackStackListener(this));
        }
    }

    /**
     * Looks up the picked prediction by list position and asks the Places client for its address
     * components, location and viewport. The answer goes to PlaceDetailsSuccessListener along with
     * the type. A null prediction or place id sends no request. Any exception thrown while
     * building the request, such as from an index past the end of predictions or a null
     * placesAdapter, is caught and printed, so such a pick does nothing.
     */
    public final void fetchPlaceDetails(int position, int type) {
        try {
            AutocompletePrediction item = placesAdapter.predictions.get(position);
            String placeId = item != null ? item.getPlaceId() : null;
            // Only these three fields are requested, so the returned Place carries only them.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION, Place.Field.VIEWPORT);

            final FetchPlaceRequest request;
            if (placeId != null) {
                request = FetchPlaceRequest.builder(placeId, placeFields)
                        .build();
            } else {
                request = null;
            }
            if (request != null) {
                // fetchPlace returns a Task, so results arrive on the listeners after this method
                // has returned; a failure is only printed.
                placesClient.fetchPlace(request)
                        .addOnSuccessListener(new PlaceDetailsSuccessListener(this, type))
                        .addOnFailureListener(exception -> exception.printStackTrace());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the current context and the key to z0.c and returns its result; getContext is null
     * once the fragment is detached.
     */
    public final String getLocalizedString(String key) {
        return z0.c(getContext(), key);
    }

    /**
     * Every back press opens the discard sheet; the screen is left only if the user confirms
     * there.
     */
    @Override
    public final boolean onBackPressed() {
        showDiscardDialog(false);
        return false;
    }

    /**
     * Copies each of the cart's addresses into its form only when it is present. The email comes
     * from the cart rather than the address and goes only to the shipping form. Text set here
     * triggers any watchers already attached.
     */
    public final void fillAddresses(ShoppingCart shoppingCart) {
        CartAddress address = shoppingCart.getShipAddress();
        if (address != null) {
            shippingBinding.autoCompleteInput.setText(address.getAddress1());
            shippingBinding.secondInput.setText(address.getAddress2());
            shippingBinding.firstInput.setText(address.getCity());
            shippingBinding.sixthInput.setText(address.getFirstname());
            shippingBinding.seventhInput.setText(address.getLastname());
            shippingBinding.fifthInput.setText(address.getPhone());
            shippingBinding.thirdInput.setText(address.getZipcode());
            shippingBinding.fourthInput.setText(shoppingCart.getEmail());
        }
        CartAddress cartAddress = shoppingCart.getBillingAddress();
        if (cartAddress != null) {
            // Both forms use the same layout; fresh ids keep the shipping fields apart from the billing ones.
            shippingBinding.autoCompleteInput.setId(ViewCompat.generateViewId());
            shippingBinding.secondInput.setId(ViewCompat.generateViewId());
            shippingBinding.firstInput.setId(ViewCompat.generateViewId());
            shippingBinding.sixthInput.setId(ViewCompat.generateViewId());
            shippingBinding.seventhInput.setId(ViewCompat.generateViewId());
            shippingBinding.fifthInput.setId(ViewCompat.generateViewId());
            shippingBinding.thirdInput.setId(ViewCompat.generateViewId());
            shippingBinding.fourthInput.setId(ViewCompat.generateViewId());
            billingBinding.autoCompleteInput.setText(cartAddress.getAddress1());
            billingBinding.secondInput.setText(cartAddress.getAddress2());
            billingBinding.firstInput.setText(cartAddress.getCity());
            billingBinding.sixthInput.setText(cartAddress.getFirstname());
            billingBinding.seventhInput.setText(cartAddress.getLastname());
            billingBinding.fifthInput.setText(cartAddress.getPhone());
            billingBinding.thirdInput.setText(cartAddress.getZipcode());
        }
    }

    /**
     * Any character counts, so a field holding only spaces passes. On failure the field gets the
     * error background and focus, and false is returned.
     */
    public final boolean validateNotEmpty(EditText editText, SimpleTextView view) {
        if (editText.getText().toString().length() > 0) {
            return true;
        }
        updateFieldError(editText, view, true, false);
        return false;
    }

    /**
     * error takes priority over clearError, and with both false nothing changes. requestChildFocus
     * tells the field's parent that the field wants focus.
     */
    public final void updateFieldError(EditText editText, SimpleTextView view, boolean error, boolean clearError) {
        if (error) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_error_background));
            view.setVisibility(View.VISIBLE);
            // getParent is only non-null while the field is attached to a view hierarchy.
            editText.getParent().requestChildFocus(editText, editText);
        } else if (clearError) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edit_text_background));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Each call adds one more watcher per field, so calling it twice would double them; in this
     * class it runs at most once per onActivityCreated. The billing email field, hidden in
     * onCreateView, gets no watcher.
     */
    public final void addTextWatchers() {
        shippingBinding.autoCompleteInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.autoCompleteInput, shippingBinding.autoCompleteLabel));
        shippingBinding.secondInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.secondInput, shippingBinding.secondInputLabel));
        shippingBinding.firstInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.firstInput, shippingBinding.firstInputLabel));
        shippingBinding.sixthInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.sixthInput, shippingBinding.sixthInputLabel));
        shippingBinding.seventhInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.seventhInput, shippingBinding.seventhInputLabel));
        shippingBinding.fifthInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.fifthInput, shippingBinding.fifthInputLabel));
        shippingBinding.thirdInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.thirdInput, shippingBinding.thirdInputLabel));
        shippingBinding.fourthInput.addTextChangedListener(new AddressTextWatcher(shippingBinding.fourthInput, shippingBinding.fourthInputLabel));


        billingBinding.autoCompleteInput.addTextChangedListener(new AddressTextWatcher(billingBinding.autoCompleteInput, billingBinding.autoCompleteLabel));
        billingBinding.secondInput.addTextChangedListener(new AddressTextWatcher(billingBinding.secondInput, billingBinding.secondInputLabel));
        billingBinding.firstInput.addTextChangedListener(new AddressTextWatcher(billingBinding.firstInput, billingBinding.firstInputLabel));
        billingBinding.sixthInput.addTextChangedListener(new AddressTextWatcher(billingBinding.sixthInput, billingBinding.sixthInputLabel));
        billingBinding.seventhInput.addTextChangedListener(new AddressTextWatcher(billingBinding.seventhInput, billingBinding.seventhInputLabel));
        billingBinding.fifthInput.addTextChangedListener(new AddressTextWatcher(billingBinding.fifthInput, billingBinding.fifthInputLabel));
        billingBinding.thirdInput.addTextChangedListener(new AddressTextWatcher(billingBinding.thirdInput, billingBinding.thirdInputLabel));
    }

    /**
     * Builds the sheet's arguments under fixed keys and shows the sheet on the activity's fragment
     * manager rather than a child manager. The confirm lambda captures closeDialog and passes it
     * on to popChildFragments.
     */
    public final void showDiscardDialog(boolean closeDialog) {
        Bundle arguments = new Bundle();
        arguments.putString("Screen Name", "AddressFragment");
        arguments.putString("Confirmation Message", getLocalizedString("ecommerce_discard_address_msg"));
        arguments.putString("Positive Button", getLocalizedString("ecommerce_discard_address_option1"));
        arguments.putString("Negative Button", getLocalizedString("ecommerce_discard_address_option2"));
        ConfirmationBottomSheet confirmationBottomSheet = new ConfirmationBottomSheet(() -> popChildFragments(this, closeDialog), null, null);
        confirmationBottomSheet.setArguments(arguments);
        confirmationBottomSheet.showDialog(requireActivity().getSupportFragmentManager());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflation here must come before onViewCreated and onActivityCreated, which both read
        // binding and the two form bindings.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_address, viewGroup, false);
        shippingBinding = binding.stepToolbar;
        billingBinding = binding.secondToolbar;
        // The billing form hides its email field, so billing never collects an email.
        billingBinding.fourthInput.setVisibility(View.GONE);
        // This runs each time the view is created, so returning to this screen from the back stack
        // tracks it again.
        AnalyticsTracker2.getInstance().trackScreen(AddressFragment.class, "checkout");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Disposing stops the fetch callbacks from touching binding after the view is gone.
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both toolbar actions open the discard sheet; they differ only in the closeDialog flag.
        showToolbarWithCloseButton(binding.toolbar.getRoot(), z0.c(requireContext(), "ecommerce_checkouttitle"), backAction, closeAction);
        ArrayList<StepProgressItem> items = new ArrayList<>();
        // The second argument is 0 for this first step and -1 for the three later ones.
        items.add(new StepProgressItem(getLocalizedString("ecommerce_addressstagetitle"), 0));
        items.add(new StepProgressItem(getLocalizedString("ecommerce_deliverystagetitle"), -1));
        items.add(new StepProgressItem(getLocalizedString("ecommerce_paymentstagetitle"), -1));
        items.add(new StepProgressItem(getLocalizedString("ecommerce_confirmationstagetitle"), -1));
        HorizontalStepView stepView = binding.stepView;
        // The same list is given to the view and to its indicator.
        stepView.steps = items;
        stepView.indicator.setStepNum(items);
        stepView.stepWidth = 12;
        // Completed and uncompleted lines share one color, so only the default and current icons
        // tell the steps apart.
        stepView.indicator.setCompletedLineColor(R.color.separator_color);
        stepView.indicator.setUnCompletedLineColor(R.color.separator_color);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_checkout_state_incomplete);
        stepView.indicator.setDefaultIcon(drawable);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_checkout_current_state);
        stepView.indicator.setCurrentIcon(drawable);
    }

    /**
     * Ties one input to its error label. Any insertion clears the error mark on that input, while
     * pure deletions leave the mark as it is.
     */
    public final class AddressTextWatcher implements TextWatcher {
        public final EditText editText;
        public final SimpleTextView errorView;

        public AddressTextWatcher(EditText editText, SimpleTextView errorView) {
            this.editText = editText;
            this.errorView = errorView;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted. Typing one character gives 1 and
            // clears the mark, while deleting gives 0 and keeps it, even if the field becomes
            // empty.
            if (count > 0) {
                updateFieldError(editText, errorView, false, true);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }

    // Lets the static back handler reach the base implementation.
    private boolean superOnBackPressed() {
        return super.onBackPressed();
    }

}

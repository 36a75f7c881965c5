/*
 * Routes a single click to one of many screens, based on two values fixed when the listener is
 * built: a target object and an integer action. onClick picks a branch by action, casts the target
 * to the type that branch expects and calls into it. The branches share no state beyond those two
 * fields. The action and the target type must therefore be paired correctly by whoever creates the
 * listener; a mismatch only shows up as a ClassCastException at click time. Actions 0 to 23 are
 * listed explicitly, and any other value falls into the else branch, which treats the target as a
 * StoreFinderFragment.
 */
package app.ui.clicks

import android.app.Dialog
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.children
import app.consent.sdk.internal.core.util.ConsentUtils
import app.ui.listeners.BundleUtils
import app.ui.prefs.PreferenceStore
import com.norsazo.adapters.ProjectIdeaAdapter
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.entity.productstocolor.ProductsToColorCollection
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.BaseFragment
import com.norsazo.model.shoppingcart.address.Address
import com.norsazo.model.shoppingcart.address.AddressAttribute
import com.norsazo.model.shoppingcart.address.AddressRequest
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.ConnectivityChecker
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.ResultConsumer2
import com.norsazo.views.ARVisualizerInfoBottomSheet
import com.norsazo.views.CollectionSelectionBottomSheet
import com.norsazo.views.NameListBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.OnboardingFragment
import com.norsazo.views.fragments.ScreenClickListener
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment
import com.norsazo.views.fragments.colours.ColorEventConsumer
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.myorders.OrdersListFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.newsLetter.NewsLetterViewModelListener
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.AddressErrorConsumer
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.shoppingcart.AddressUpdateObserver
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsSheet
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2
import com.norsazo.views.fragments.stores.StoreFinderFragment
import java.io.IOException

class ClickDispatcher7(@JvmField val target: Any, @JvmField val action: Int) :
    View.OnClickListener {

    /**
     * Dispatches on action only. The clicked view is used just where a branch needs it: the filter
     * icon, the store listener, and the newsletter's Context. No branch catches a failed cast, so
     * a wrong target type propagates out of onClick.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = target as BannerFragment
                // Hands the close handling to the fragment with a fixed analytics label and the
                // flag set to true.
                fragment.handleBannerAction("Banner - Close", true)
            }
            1 -> {
                val vendorListFragment = target as VendorListFragment
                // The isAdded check stops a second tap from showing the same dialog fragment
                // instance while it is still attached; adding an already added fragment makes the
                // FragmentManager throw IllegalStateException.
                if (!vendorListFragment.purposeListFragment.isAdded) {
                    // The current filter selection is copied from the view model into the dialog
                    // before it is shown, so the dialog opens with the selection the list already
                    // uses.
                    vendorListFragment.purposeListFragment.selectedFilter =
                        ConsentUtils.requireValue(vendorListFragment.viewModel().filterSelection)
                    // The dialog is shown on the parent fragment manager under a fixed tag.
                    vendorListFragment.purposeListFragment.show(vendorListFragment.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
            2 -> {
                val dialogFragment = target as com.adyen.checkout.dropin.ui.component.a_2
                dialogFragment.v0().m()
                val bacsComponent = dialogFragment.u0() as com.adyen.checkout.bacs.a_2
                val bacsState = bacsComponent.state as? com.adyen.checkout.bacs.b_2
                // This branch acts only when the component state's d equals 1 and its b is true.
                // If the state is not of the expected type, the safe cast yields null, the
                // comparison fails and nothing happens.
                if (bacsState?.d == 1 && bacsComponent.state?.b == true) {
                    val component = dialogFragment.u0() as com.adyen.checkout.bacs.a_2
                    // The confirmation view is added to the container only once
                    val hasConfirmationView = dialogFragment.n.d.children
                        .any { it is com.adyen.checkout.bacs.d_2 }
                    if (!hasConfirmationView) {
                        val confirmationView = com.adyen.checkout.bacs.d_2(dialogFragment.requireContext())
                        val inAnimation = AnimationUtils.loadAnimation(dialogFragment.requireContext(), R.anim.slide_in_right_to_left)
                        val outAnimation = AnimationUtils.loadAnimation(dialogFragment.requireContext(), R.anim.slide_out_right_to_left)
                        val viewContainer = dialogFragment.n.d
                        // The existing input view may be missing from the container. In that case
                        // only the new view animates in, and the out-animation listener receives
                        // null.
                        val inputView = viewContainer.children
                            .firstOrNull { it is com.adyen.checkout.bacs.n }
                        // The listener is attached before any animation starts, so it is already
                        // in place when the out-animation runs.
                        outAnimation.setAnimationListener(
                            com.adyen.checkout.dropin.ui.component.b_2(inputView, viewContainer)
                        )
                        // The new view is added before the animations start, so both views sit in
                        // the container during the transition.
                        viewContainer.addView(confirmationView)
                        if (inputView != null) {
                            inputView.startAnimation(outAnimation)
                        }
                        confirmationView.startAnimation(inAnimation)
                        // The fragment's view lifecycle owner is passed in. getViewLifecycleOwner
                        // throws IllegalStateException if the fragment has no view at this point.
                        confirmationView.d(component, dialogFragment.getViewLifecycleOwner())
                    }
                }
            }
            3 -> {
                val projectIdeaAdapter = target as ProjectIdeaAdapter
                // listener is forced non-null with !!, so a click before a listener is set throws
                // NullPointerException. The call passes a null idea with the flag true.
                projectIdeaAdapter.listener!!.onIdeaSelected(null, true)
            }
            4 -> {
                val filterListener = target as BaseFragment.ToolbarFilterListener
                // Passes the clicked view through along with the listener to the static helper.
                BaseFragment.onFilterIconClick(filterListener, view)
            }
            5 -> {
                val imageDialog = target as Dialog
                // The dialog is dismissed first and then handed to the following call.
                imageDialog.dismiss()
                retrofit2.adapter.rxjava2.d_2.e().g(imageDialog)
            }
            6 -> {
                val nameListBottomSheet = target as NameListBottomSheet
                // Both the name-list sheet and the host fragment's own bottom sheet dialog are
                // closed before navigating, so neither stays open over the new project screen.
                nameListBottomSheet.dismiss()
                // Assumes the sheet's listener is the colour scanner fragment; any other listener
                // type throws ClassCastException here.
                val colourScannerChooseImageFragment = nameListBottomSheet.listener as ColourScannerChooseImageFragment
                colourScannerChooseImageFragment.bottomSheetDialog.dismiss()
                com.facebook.internal.security.b_2.c0("new_project_triggered_from", "colour_detail")
                // The event is logged with a null parameter bundle, so only its name is sent.
                AnalyticsTracker2.getInstance().logEvent(null, "new_idea_creation")
                val newProjectFragment = NewProjectFragment()
                // The scanner fragment becomes the target of NewProjectFragment with request code
                // 101, so a result can be routed back to it.
                newProjectFragment.setTargetFragment(colourScannerChooseImageFragment, 101)
                // fragmentManager is nullable, so the !! on the next line throws
                // NullPointerException if the scanner fragment is no longer attached.
                val fragmentManager = colourScannerChooseImageFragment.fragmentManager
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                // replace swaps out whatever occupies child_fragment_container. The back-stack
                // entry, named after ColourDetailFragment, lets Back restore the previous content.
                fragmentTransaction.replace(R.id.child_fragment_container, newProjectFragment, null)
                fragmentTransaction.addToBackStack(ColourDetailFragment::class.java.name)
                fragmentTransaction.commit()
            }
            7 -> {
                val photoSheet = target as PhotoActionBottomSheet
                photoSheet.dismiss()
                // resolvePhotoPath is called twice on the same item: once here as a null guard,
                // and once to build the URI.
                if (PhotoActionBottomSheet.resolvePhotoPath(photoSheet.item) != null) {
                    // openInputStream can throw FileNotFoundException, which is an IOException; it
                    // is rethrown unchecked and leaves onClick. If the data can't be decoded,
                    // decodeStream returns null, and that null is what reaches shareBitmap.
                    try {
                        // the stored path is the picked image's URI
                        val bitmap = BitmapFactory.decodeStream(photoSheet.requireContext().contentResolver
                            .openInputStream(Uri.parse(PhotoActionBottomSheet.resolvePhotoPath(photoSheet.item))))
                        photoSheet.shareBitmap(bitmap)
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                }
            }
            8 -> {
                val sheet = target as ARVisualizerInfoBottomSheet
                sheet.dismiss()
            }
            9 -> {
                // The onboarding fragment must be hosted by MainActivity. A null activity or any
                // other activity type fails the cast.
                val fragment = target as OnboardingFragment
                (fragment.activity as MainActivity).completeFirstTimeSetup()
            }
            10 -> {
                val target2 = target as ColourDetailFragment
                target2.checkLoginAndAdd()
            }
            11 -> {
                val loginFragment = target as LoginFragment
                // Sign-up is only opened when the network is available. Offline, an info dialog
                // with the localized message is shown instead and no navigation happens.
                if (DialogUtils.isNetworkAvailable(loginFragment.requireContext())) {
                    val mainActivity = loginFragment.activity as MainActivity
                    // The sign-up fragment is opened with its class name as the tag.
                    mainActivity.openFragmentWithTag(SignUpFragment(), SignUpFragment::class.java.name)
                } else {
                    DialogUtils.showInfoDialog(
                        loginFragment.requireContext(),
                        loginFragment.getLocalizedString("login_error_go_online_signup"), null
                    )
                }
            }
            12 -> {
                val signupFragment = target as SignUpFragment
                // All three error texts and all three field backgrounds are reset first. This
                // stops markings from an earlier failed attempt from staying visible after the
                // user corrects a field.
                signupFragment.binding.hintText.setVisibility(View.GONE)
                signupFragment.binding.headingText.setVisibility(View.GONE)
                signupFragment.binding.errorText.setVisibility(View.GONE)
                signupFragment.binding.passwordField.setBackgroundResource(R.drawable.edit_text_background)
                signupFragment.binding.inputField.setBackgroundResource(R.drawable.edit_text_background)
                signupFragment.binding.emailField.setBackgroundResource(R.drawable.edit_text_background)
                val userData = signupFragment.userData
                // Navigation happens only when name, email and password are all valid. Otherwise
                // each failing check below marks its own error text and background independently,
                // so several errors can show at once.
                if (userData.isValidName && userData.isValidEmail && userData.isValidPassword) {
                    val signUpTermsConsentFragment = SignUpTermsConsentFragment().apply {
                        // Name and Email are passed to BundleUtils.create as alternating key/value
                        // arguments, and Password is then put into the same bundle. The consent
                        // screen therefore receives all three values.
                        arguments = BundleUtils.create(
                            "Name",
                            signupFragment.userData.name,
                            "Email",
                            signupFragment.userData.email
                        ).apply {
                            putString("Password", signupFragment.userData.password)
                        }
                    }
                    val mainActivity2 = signupFragment.activity as MainActivity
                    mainActivity2.openFragment(signUpTermsConsentFragment)
                } else {
                    if (!signupFragment.userData.isValidName) {
                        signupFragment.binding.hintText.setVisibility(View.VISIBLE)
                        signupFragment.binding.passwordField.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                    if (!signupFragment.userData.isValidEmail) {
                        signupFragment.binding.headingText.setVisibility(View.VISIBLE)
                        signupFragment.binding.inputField.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                    if (!signupFragment.userData.isValidPassword) {
                        signupFragment.binding.errorText.setVisibility(View.VISIBLE)
                        signupFragment.binding.emailField.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                }
                // Focus is cleared from all three fields on both paths, whether or not navigation
                // happened.
                signupFragment.binding.passwordField.clearFocus()
                signupFragment.binding.inputField.clearFocus()
                signupFragment.binding.emailField.clearFocus()
            }
            13 -> {
                val fragment = target as IdeaDetailsFragment
                fragment.imagePicker.launch()
            }
            14 -> {
                val ordersFragment = target as OrdersListFragment
                val params = Bundle()
                // An empty Bundle is logged with the event. Back is then triggered on the host
                // activity; activity!! throws if the fragment is detached.
                AnalyticsTracker2.getInstance().logEvent(params, "continue_shopping_order_history")

                ordersFragment.activity!!.onBackPressed()
            }
            15 -> {
                val newsletterFragment = target as NewsLetterBottomSheet
                // The connectivity check uses the clicked view's context rather than the
                // fragment's.
                if (DialogUtils.isNetworkAvailable(view.context)) {
                    // The frame container is made visible before subscribe is called.
                    newsletterFragment.binding.frameContainer.setVisibility(View.VISIBLE)
                    val viewModel = newsletterFragment.viewModel
                    val viewModelListener = NewsLetterViewModelListener(newsletterFragment)
                    // The entered text is passed exactly as typed, without trimming, together with
                    // both checkbox states. The listener wraps the sheet so the outcome is
                    // reported back to it.
                    viewModel.subscribe(
                        newsletterFragment.binding.inputField.getText().toString(),
                        newsletterFragment.binding.checkBoxOne.isChecked,
                        newsletterFragment.binding.checkBoxTwo.isChecked,
                        viewModelListener,
                    )
                } else {
                    // Offline, an info dialog is shown and subscribe is never called.
                    DialogUtils.showInfoDialog(
                        view.context,
                        com.google.android.gms.internal.measurement.z0.c(
                            newsletterFragment.activity,
                            "login_error_go_online_add"
                        ), null
                    )
                }
            }
            16 -> {
                val productCompareFragment = target as ProductCompareFragment
                val compareBinding = productCompareFragment.binding
                // Highlights the first product item, passes the first product's name and id on,
                // then rebuilds the comparison rows.
                productCompareFragment.highlightProduct(compareBinding.firstProductItem)
                // products.get(0) assumes at least one product; an empty list throws
                // IndexOutOfBoundsException.
                com.facebook.internal.security.b_2.l0(productCompareFragment.products.get(0).getName())
                productCompareFragment.viewModel.selectProduct(productCompareFragment.products.get(0).getProductId())
                val compareAdapter = productCompareFragment.compareAdapter
                val compareList = productCompareFragment.buildCompareList()
                // The adapter's own list object is refilled in place rather than replaced, and
                // notifyDataSetChanged makes every visible row rebind.
                compareAdapter.items.clear()
                compareAdapter.items.addAll(compareList)
                compareAdapter.notifyDataSetChanged()
            }
            17 -> {
                val fragment = target as ProductDetailsFragment
                // The cast requires an ArrayList. Another List implementation throws
                // ClassCastException, while null passes the cast but then fails the !! in the
                // loop.
                val productColorFamilies: MutableList<ProductsToColorCollection?>? =
                    fragment.productColorFamilies as ArrayList<ProductsToColorCollection?>?
                val list = ArrayList<String?>()
                val collectionSelectionBottomSheet =
                    CollectionSelectionBottomSheet()
                // Collects the collection ids in list order. A null element throws at the !!.
                for (productsToColorCollection in productColorFamilies!!) {
                    list.add(productsToColorCollection!!.collectionId)
                }
                // The lookup runs on the io scheduler and its results are delivered on the main
                // thread. The consumer can therefore work with the bottom sheet and the fragment's
                // views.
                val collectionDetails = ProductsToColorCollectionRepository.getInstance(
                    fragment.viewModel!!.getAppContext()
                ).getCollectionDetailsList(list)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val colorEventConsumer =
                    ColorEventConsumer(3, fragment, collectionSelectionBottomSheet)
                // doOnNext attaches the consumer, and the argument-free subscribe starts the
                // stream. Errors have no handler at this point.
                collectionDetails.doOnNext(colorEventConsumer).subscribe()
                // isAddEnabled is set to false synchronously, before any lookup result arrives.
                fragment.isAddEnabled = false
            }
            18 -> {
                val productsListFragment = target as ProductsListFragment
                productsListFragment.requireActivity().onBackPressed()
            }
            19 -> {
                val addressFragment = target as AddressFragment
                val context = addressFragment.getContext()
                // A boolean preference decides whether the second address line is mandatory. If
                // the key is absent, it defaults to false and that line is optional.
                val isAddressLine2Enabled = ConnectivityChecker(context)
                    .preferences.getBoolean("checkoutAddrLine2Required", false)
                val billingAddressBinding = addressFragment.billingBinding
                val shippingAddressBinding = addressFragment.shippingBinding
                // flag starts true and every failed check sets it to false. It is the only gate
                // before the update request is sent.
                var flag = true
                // The billing form is validated only when it differs from the shipping address
                if (!addressFragment.binding.compareCheckBox.isChecked()) {
                    // Each form is checked as an else-if chain in a fixed order: first name, last
                    // name, street, optional house line, city, postcode, phone. Only the first
                    // empty field in that form gets an error text.
                    if (!addressFragment.validateNotEmpty(billingAddressBinding.sixthInput, billingAddressBinding.sixthInputLabel)) {
                        val localizedString = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_firstname_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.sixthInputLabel, localizedString)
                        flag = false
                    } else if (!addressFragment.validateNotEmpty(billingAddressBinding.seventhInput, billingAddressBinding.seventhInputLabel)) {
                        val localizedString2 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_lastname_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.seventhInputLabel, localizedString2)
                        flag = false
                    } else if (!addressFragment.validateNotEmpty(billingAddressBinding.autoCompleteInput, billingAddressBinding.autoCompleteLabel)) {
                        val localizedString3 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_street_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.autoCompleteLabel, localizedString3)
                        flag = false
                    } else if (isAddressLine2Enabled && !addressFragment.validateNotEmpty(billingAddressBinding.secondInput, billingAddressBinding.secondInputLabel)) {
                        val localizedString4 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_house_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.secondInputLabel, localizedString4)
                        flag = false
                    } else if (!addressFragment.validateNotEmpty(billingAddressBinding.firstInput, billingAddressBinding.firstInputLabel)) {
                        val localizedString5 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_city_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.firstInputLabel, localizedString5)
                        flag = false
                    } else if (!addressFragment.validateNotEmpty(billingAddressBinding.thirdInput, billingAddressBinding.thirdInputLabel)) {
                        val localizedString6 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_postcode_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.thirdInputLabel, localizedString6)
                        flag = false
                    } else if (!addressFragment.validateNotEmpty(billingAddressBinding.fifthInput, billingAddressBinding.fifthInputLabel)) {
                        val localizedString7 = addressFragment.getLocalizedString(
                            "ecommerce_addressstage_telephonenumber_fielderror"
                        )
                        AddressFragment.showText(billingAddressBinding.fifthInputLabel, localizedString7)
                        flag = false
                    }
                }
                // The shipping form is always checked, whatever the billing result, and its chain
                // ends with the email field. Example: billing last name empty and shipping city
                // empty give two error texts, one per form, and flag ends false.
                if (!addressFragment.validateNotEmpty(shippingAddressBinding.sixthInput, shippingAddressBinding.sixthInputLabel)) {
                    val localizedString8 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_firstname_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.sixthInputLabel, localizedString8)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.seventhInput, shippingAddressBinding.seventhInputLabel)) {
                    val localizedString9 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_lastname_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.seventhInputLabel, localizedString9)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.autoCompleteInput, shippingAddressBinding.autoCompleteLabel)) {
                    val localizedString10 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_street_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.autoCompleteLabel, localizedString10)
                    flag = false
                } else if (isAddressLine2Enabled && !addressFragment.validateNotEmpty(shippingAddressBinding.secondInput, shippingAddressBinding.secondInputLabel)) {
                    val localizedString11 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_house_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.secondInputLabel, localizedString11)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.firstInput, shippingAddressBinding.firstInputLabel)) {
                    val localizedString12 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_city_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.firstInputLabel, localizedString12)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.thirdInput, shippingAddressBinding.thirdInputLabel)) {
                    val localizedString13 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_postcode_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.thirdInputLabel, localizedString13)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.fifthInput, shippingAddressBinding.fifthInputLabel)) {
                    val localizedString14 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_telephonenumber_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.fifthInputLabel, localizedString14)
                    flag = false
                } else if (!addressFragment.validateNotEmpty(shippingAddressBinding.fourthInput, shippingAddressBinding.fourthInputLabel)) {
                    val localizedString15 = addressFragment.getLocalizedString(
                        "ecommerce_addressstage_emailaddress_fielderror"
                    )
                    AddressFragment.showText(shippingAddressBinding.fourthInputLabel, localizedString15)
                    flag = false
                }
                // Only a fully valid submission builds and sends the request. With any error, the
                // branch ends after showing the messages.
                if (flag) {
                    // The country code is read from the stored configuration and may be null if
                    // unset. The same value goes into both the shipping and the billing
                    // attributes.
                    val string = PreferenceStore.getString(
                        addressFragment.getContext(),
                        "norsazo_configurations",
                        0,
                        "solidusCountryCode",
                        null
                    )
                    // Street and the second line are taken exactly as typed. The other shipping
                    // values are trimmed of leading and trailing characters up to and including
                    // space, which covers whitespace and control characters.
                    val obj = shippingAddressBinding.autoCompleteInput.getText().toString()
                    val obj2 = shippingAddressBinding.secondInput.getText().toString()
                    val obj3 = shippingAddressBinding.firstInput.getText().toString().trim { it <= ' ' }
                    val obj4 = shippingAddressBinding.sixthInput.getText().toString().trim { it <= ' ' }
                    val obj5 = shippingAddressBinding.seventhInput.getText().toString().trim { it <= ' ' }
                    val obj6 = shippingAddressBinding.fifthInput.getText().toString().trim { it <= ' ' }
                    val obj7 = shippingAddressBinding.thirdInput.getText().toString().trim { it <= ' ' }
                    // The email is not part of either AddressAttribute; it is passed to Address as
                    // a separate argument.
                    val trim8 = shippingAddressBinding.fourthInput.getText().toString().trim { it <= ' ' }
                    val addressAttribute = AddressAttribute(
                        obj,
                        obj2,
                        obj3,
                        string,
                        obj4,
                        obj5,
                        obj6,
                        obj7
                    )
                    var addressAttribute2: AddressAttribute? = null
                    // When the checkbox is ticked, billing is a second AddressAttribute built from
                    // the same shipping values, so the two addresses match.
                    if (addressFragment.binding.compareCheckBox.isChecked()) {
                        addressAttribute2 = AddressAttribute(
                            obj,
                            obj2,
                            obj3,
                            string,
                            obj4,
                            obj5,
                            obj6,
                            obj7
                        )
                    } else {
                        // Billing values are read as typed, without the trimming applied to the
                        // shipping fields.
                        val obj8 = billingAddressBinding.autoCompleteInput.getText().toString()
                        val obj9 = billingAddressBinding.secondInput.getText().toString()
                        val obj10 = billingAddressBinding.firstInput.getText().toString()
                        val obj11 = billingAddressBinding.sixthInput.getText().toString()
                        val obj12 = billingAddressBinding.seventhInput.getText().toString()
                        val obj13 = billingAddressBinding.fifthInput.getText().toString()
                        val obj14 = billingAddressBinding.thirdInput.getText().toString()
                        addressAttribute2 = AddressAttribute(
                            obj8,
                            obj9,
                            obj10,
                            string,
                            obj11,
                            obj12,
                            obj13,
                            obj14
                        )
                    }
                    // Arguments are passed in this order: the billing attribute, then the shipping
                    // attribute, then the trimmed email.
                    val address = Address(addressAttribute2, addressAttribute, trim8)
                    // The observer is stored on the fragment before the request starts; it is the
                    // observer that subscribe receives below.
                    addressFragment.callback = AddressUpdateObserver(addressFragment)
                    val cartViewModel = addressFragment.viewModel
                    val cartNumber = addressFragment.cartNumber
                    val cartToken = addressFragment.cartToken
                    // The update is sent with the cart number and token and runs on the io
                    // scheduler.
                    val single = cartViewModel.cartApi.updateAddress(cartNumber, cartToken, AddressRequest(address))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    val mainThreadScheduler =
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    // The result is delivered on the main thread, so the callback and the
                    // consumers below can update views.
                    val singleObserveOn = single.observeOn(
                        mainThreadScheduler
                    )
                    val consumer = ResultConsumer2(
                        addressFragment,
                        10
                    )
                    // The first consumer runs when the subscription starts, before the response
                    // arrives.
                    val singleDoOnEvent = singleObserveOn.doOnSubscribe(
                        consumer
                    )
                    val consumer2 = AddressErrorConsumer(addressFragment, 0)
                    // doFinally runs the second consumer once the request ends, whether it
                    // succeeded, failed or was disposed. subscribe then starts the request.
                    singleDoOnEvent.doFinally(
                        consumer2
                    ).subscribe(addressFragment.callback)
                }
            }
            20 -> {
                val target2 = target as ShoppingCartFragment2
                // Back handling is delegated to the cart fragment's own onBackPressed, not the
                // activity's.
                target2.onBackPressed()
            }
            21 -> {
                val deliveryOptionsSheet = target as DeliveryOptionsSheet
                deliveryOptionsSheet.dismiss()
            }
            22 -> {
                val target3 = target as PaymentFragment
                // Returns to the payment step through the fragment's own method.
                target3.popBackToPayment()
            }
            23 -> {
                val storeClickListener = target as ScreenClickListener
                // Forwards the same clicked view unchanged to the target's own listener.
                storeClickListener.onClick(view)
            }
            else -> {
                // Reached for every action not matched above, including negative values and values
                // above 23. The progress dialog is dismissed before the reload is started with
                // false.
                val fragment2 = target as StoreFinderFragment
                fragment2.progressDialog.dismiss()
                fragment2.checkNetworkAndLoad(false)
            }
        }
    }
}

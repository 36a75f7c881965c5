/*
 * Routes a click to one of many screen-specific actions, picked by the integer kind fixed when the
 * listener is built. Each branch casts target to the type that kind expects, so a mismatched pair
 * throws ClassCastException only when the click happens, not at construction. The branches cover
 * consent toggles, coupon entry in the cart, closing dialogs and sheets, and moving back or on to
 * other screens. Any kind without its own branch treats target as a Dialog and dismisses it. No
 * state is kept between clicks beyond target and kind.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.core.events.ConsentEvent
import app.ui.events.ConsentEventDispatcher
import app.ui.listeners.BundleUtils
import com.norsazo.adapters.CartAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.entity.colors.Color
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.DialogHolder
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.utils.ViewUtils
import com.norsazo.views.IdeaNameBottomSheet
import com.norsazo.views.SimpleErrorBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.IdeaEvent
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.PasswordResetFragment
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.onboarding.RoomTypeFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.shoppingcart.CouponObserver
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ProgressHideAction
import com.norsazo.views.fragments.shoppingcart.ProgressShowConsumer
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.utils.StoreEventHub
import com.google.android.gms.internal.measurement.z0
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Click listener shared by several screens; [kind] selects the handler applied to [target].
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    /**
     * The clicked view is used only by the kinds that read its id or tag or pass it on (8, 9, 10,
     * 11, 18, 19); the rest act on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BannerFragment
                // Consent is saved before the event goes out and before tracking, so a listener
                // reacting to the event already sees the stored choice.
                fragment.viewBinding().consentHelper.saveConsent("Banner - Allow All")
                ConsentEventDispatcher.dispatch(
                    ConsentEvent(3),
                    fragment.consentListener
                )
                fragment.trackClick("Banner - Allow All")
            }
            1 -> {
                val fragment = target as VendorToggleFragment
                // By the time onClick runs, the toggle already holds its new checked state, so
                // that state is what gets stored, shown and reported below.
                fragment.consentRepository.updateVendorConsent(
                    "general",
                    fragment.vendorId,
                    fragment.toggle.isChecked
                )
                if (fragment.toggle.isChecked) {
                    fragment.markEnabled(fragment.toggle)
                } else {
                    fragment.markDisabled(fragment.toggle)
                }
                val customGroupId = fragment.vendorJson.optString("VendorCustomId")
                val event = ConsentEvent(15)
                event.customId = customGroupId
                event.consent = if (fragment.toggle.isChecked) 1 else 0
                event.category = "general"
                // When no listener is set, the event is dropped and only an error is logged; the
                // click still counts, because the repository was updated above.
                fragment.consentListener?.onEvent(event) ?: OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            2 -> {
                val fragment = target as ListFragment
                fragment.otSdkListFilterFragment.run {
                    // The filter sheet is shown only when it is not already added, so a fast
                    // second tap does not add the same fragment twice.
                    if (!isAdded) {
                        show(fragment.requireActivity().supportFragmentManager, "OT_SDK_FILTER")
                    }
                }
            }
            3 -> {
                val fragment = target as ConsentFragment
                val event = ConsentEvent(15)
                event.customId = fragment.vendorCustomId
                event.consent = if (fragment.toggle.isChecked) 1 else 0
                // The listener gets the same event object twice: first before category is set,
                // then again after category is set to "iab".
                fragment.listener?.onEvent(event) ?: OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
                event.category = "iab"
                fragment.listener?.onEvent(event) ?: OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            4 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.base.c_2
                fragment.t0().n()
            }
            5 -> {
                target as com.adyen.checkout.dropin.ui.base.c_2
                target.t0().n()
            }
            6 -> {
                target as com.adyen.checkout.dropin.ui.stored.c_2
                target.t0().k()
            }

            7 -> {
                val holder = target as CartAdapter.CartViewHolder
                // The adapter's callback must be a ShoppingCartFragment; any other callback type
                // fails this cast.
                val fragment = holder.outer.cartCallback as ShoppingCartFragment

                val couponCode = holder.binding.inputField.text.toString()
                // Only an empty field gets the error toast; text made only of spaces is not empty,
                // so it is sent as a coupon.
                if (TextUtils.isEmpty(couponCode)) {
                    val messg = z0.c(fragment.context, "ecommerce_discountcode_fielderror")
                    ViewUtils.showToast(fragment.context, messg, Toast.LENGTH_LONG)
                } else {
                    // A new observer is stored on the fragment for each request, so a later tap
                    // replaces the one the fragment holds.
                    fragment.couponObserver = CouponObserver(fragment, couponCode)
                    val params = HashMap<String, String>()
                    params["coupon_code"] = couponCode
                    // The request runs on the io scheduler and delivers on the main thread;
                    // progress is shown on subscribe and hidden in doFinally, which runs on
                    // success, error or disposal.
                    fragment.viewModel.cartApi.applyCoupon(fragment.cartNumber, fragment.cartToken, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ProgressShowConsumer(fragment, 1))
                        .doFinally(ProgressHideAction(fragment, 1))
                        .subscribe(fragment.couponObserver)
                }

                // The keyboard is hidden in both branches, whether or not a request was sent.
                ViewUtils.hideKeyboard(holder.binding.inputField)
            }

            8 -> {
                val fragment = target as RecentColoursBottomSheetFragment
                RecentColoursBottomSheetFragment.handleClick(fragment, view)
            }
            9 -> {
                target as View.OnClickListener
                target.onClick(view)
            }
            10 -> {
                BaseFragment.onCartIconClick(target as BaseFragment.ToolbarListener, view)
            }
            11 -> {
                val fragment = target as StartNixScanFragment
                // Clicks from views with any other id do nothing.
                when (view.id) {
                    R.id.btnNixScan -> fragment.startScan()
                    R.id.btn_disconnect -> {
                        fragment.scanController.disconnect()
                    }
                }
            }
            12 -> {
                val sheet = target as IdeaNameBottomSheet
                // The sheet is dismissed first, so the listener runs with the sheet already
                // closing.
                sheet.dismiss()
                sheet.selectionListener.onCreateNewIdeaClicked()
            }
            13 -> {
                val fragment = target as SimpleErrorBottomSheet
                AnalyticsTracker.getInstance().track("offline_message_count")
                fragment.dismiss()
                // The offline count is tracked even when no listener is set to confirm.
                fragment.listener?.onConfirm()
            }
            14 -> {
                val holder = target as DialogHolder
                holder.dismiss()
            }
            15 -> {
                val helper = target as AlertDialogHelper
                helper.dismiss()
            }
            16 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
                // The dialog leaves the record of shown dialogs only after it has been dismissed.
                retrofit2.adapter.rxjava2.d_2.e().g(dialog)
            }
            17 -> {
                val fragment = target as PasswordResetFragment
                fragment.dismiss()
                (fragment.activity as MainActivity).openFragmentWithTag(
                    LoginFragment(),
                    LoginFragment::class.java.name
                )
            }
            18 -> {
                val fragment = target as SignUpTermsConsentFragment
                // Tags are compared by reference, so the tag must be the exact string instance
                // held by the fragment; a tag equal only in content matches neither branch and
                // nothing changes.
                if (view.tag === fragment.showMoreText) {
                    // Expanding sets maxLength lines and flips textTwo's tag and text to
                    // showLessText, so the next click takes the other branch.
                    fragment.binding.textOne.setMaxLines(fragment.maxLength)
                    fragment.binding.textTwo.setTag(fragment.showLessText)
                    fragment.binding.textTwo.setText(fragment.showLessText)
                } else if (view.tag === fragment.showLessText) {
                    fragment.binding.textOne.setMaxLines(fragment.minLength)
                    fragment.binding.textTwo.setTag(fragment.showMoreText)
                    fragment.binding.textTwo.setText(fragment.showMoreText)
                }
            }
            19 -> {
                val state = target as MultiCollectionBaseFragment.ColourSearchState
                // Rows without a tag are ignored; a tag of any type other than Color would fail
                // the cast below.
                if (view.tag != null) {
                    val color = view.tag as Color
                    val bundle = BundleUtils.create(
                        "colour_id", color.uid,
                        "selected_colour", color.primaryLabel
                    )
                    AnalyticsTracker.getInstance().trackBundle(bundle, "select_searched_colour")

                    val colorList = ArrayList<Color>(Collections.singletonList(color))
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("colorList", colorList)
                    intent.putExtra("selectedPosition", 0)
                    // The color is handed back as a one-item list with position 0, using request
                    // code 2 and result code 5000; the call throws if the fragment has no parent
                    // or that parent has no target fragment.
                    state.fragment.parentFragment!!.targetFragment!!.onActivityResult(2, 5000, intent)
                }
            }
            20 -> {
                val fragment = target as IdeaDetailsFragment
                val event = IdeaEvent(fragment.items, fragment.ideaId)
                // Only a null activity is skipped; a non-null activity that is not a MainActivity
                // still fails this cast.
                if (fragment.activity as MainActivity? != null) {
                    (fragment.activity as MainActivity).openFragment(event)
                }
            }
            21 -> {
                val fragment = target as RoomTypeFragment
                // Pops the parent fragment manager's back stack, so the step goes back to whatever
                // screen was pushed before it.
                fragment.parentFragmentManager.popBackStack()
            }
            22 -> {
                val fragment = target as PaintCalculatorFragment2
                (fragment.activity as MainActivity).onBackPressed()
            }
            23 -> {
                val fragment = target as ProductsDetailFragment
                // The selected params are copied into a new map before leaving, so later changes
                // to filterData do not reach filterState.
                fragment.filterState.selectedFilters = HashMap(fragment.filterData.selectedFilterParams)
                // Throws if the fragment is no longer attached to an activity.
                fragment.activity!!.onBackPressed()
            }
            24 -> {
                val fragment = target as PaymentConfirmationFragment
                val activity = fragment.requireActivity() as MainActivity
                // The home-clear menu item is fed to onOptionsItemSelected as if the user picked
                // it; this needs the activity's menu to exist already.
                val mi = activity.menu!!.findItem(R.id.action_home_clear)
                activity.onOptionsItemSelected(mi)
            }
            25 -> {
                val fragment = target as PaymentFragment
                val activity = fragment.requireActivity() as MainActivity
                val mi = activity.menu!!.findItem(R.id.action_home_clear)
                // Same path as the confirmation screen: leaving payment goes through the
                // home-clear menu action.
                activity.onOptionsItemSelected(mi)
            }
            26 -> {
                (target as ShoppingCartFragment).onBackPressed()
            }
            27 -> {
                val fragment = target as StoreFinderFragment
                // The search request goes out through the shared hub, and the button is hidden
                // after it so it cannot be pressed again for the same area.
                StoreEventHub.getInstance().storeEvents.onNext(
                    "STORE_FINDER_SEARCH_THIS_LOCATION"
                )
                fragment.binding.searchThisAreaButton.visibility = View.GONE
            }

            else -> {
                // Every kind from 28 up, and any negative kind, ends here, so target must then be
                // a Dialog.
                val dialog = target as Dialog
                dialog.dismiss()
            }
        }
    }
}

/*
 * Handles View clicks by switching on kind and casting target to the type that case expects, so
 * each kind is tied to one target type. Most cases dismiss a dialog or sheet, go back, or hand the
 * click to another handler. Case 3 works out a pay-button state and stores it, and case 4 reloads
 * the cart through an Rx chain. Cases 18 and 21 build argument bundles for a new fragment or
 * sheet, and case 12 dismisses a suggestion sheet and resets scanning. Any kind not listed,
 * negative or above 23, goes back through the MainActivity of a ShoppingCartFragment.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.View
import app.dialogs.CookieDialog
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.DialogHolder
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.nixcolorscanner.customviews.ErrorDialog
import com.norsazo.utils.ConsumerDispatcher
import com.norsazo.views.DisclaimerBottomSheet
import com.norsazo.views.SuggestionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.login.DeleteAccountFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.paintcalculator.ResultsAdapter
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.shoppingcart.CartActionDispatcher
import com.norsazo.views.fragments.shoppingcart.CartInfoBottomSheet
import com.norsazo.views.fragments.shoppingcart.CartObserver
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Click listener that routes a click to the handler selected by [kind] on [target].
 */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * v may be null. Only cases 5 to 8 pass it on.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as BannerFragment).handleInteraction("Banner - Continue Without Accepting", true)
            1 -> (target as ListFragment).close()
            2 -> (target as com.adyen.checkout.dropin.ui.component.e).v0().m()
            3 -> {
                val viewModel = (target as com.adyen.checkout.dropin.ui.stored.c_2).u0()
                val fragmentState = viewModel.c.d()
                val componentState = viewModel.e
                val tag = com.adyen.checkout.dropin.ui.viewmodel.l.g
                com.google.android.gms.internal.measurement.v0.Y(
                    tag,
                    "payButtonClicked - componentState.isReady: ${componentState?.c} - fragmentState: $fragmentState",
                )
                val error = viewModel.f
                // The checks run in a fixed priority: a true viewModel.a wins, then a non-null
                // error f, then a non-null componentState whose c is true. Otherwise the last
                // state is used. The chosen state is logged and then passed to viewModel.c.k.
                val state = if (viewModel.a) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.e.a
                } else if (error != null) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.c_2(error)
                } else if (componentState != null && componentState.c) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.d_2(componentState)
                } else {
                    com.adyen.checkout.dropin.ui.viewmodel.m.a_2.a
                }
                com.google.android.gms.internal.measurement.v0.Y(tag, "payButtonClicked - setting fragment state $state")
                viewModel.c.k(state)
            }
            4 -> (target as ShoppingCartAdapter.ViewHolder).run {
                // The action text is re-enabled even when there is no callback. In that case
                // nothing else happens. A callback that is not a ShoppingCartFragment makes the
                // cast throw.
                binding.actionText.isEnabled = true
                val listener = adapter.callback
                if (listener != null) {
                    val fragment = listener as ShoppingCartFragment
                    // A fresh observer replaces the fragment's previous one before the chain is
                    // built, so the field holds the observer that is subscribed at the end.
                    fragment.cartObserver = CartObserver(fragment, "")
                    val viewModel = fragment.viewModel
                    val cartNumber = fragment.cartNumber
                    val cartToken = fragment.cartToken
                    // The cart request runs on Schedulers.io(). It is then paired with the Android
                    // main-thread scheduler, wrapped with ConsumerDispatcher kind 11, and wrapped
                    // with CartActionDispatcher kind 1, in that order.
                    val subscribed = viewModel.cartRepository.getCart(cartNumber, cartToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    val mainThread = AndroidSchedulers.mainThread()
                    val observed = subscribed.observeOn(mainThread)
                    val consumer = ConsumerDispatcher(fragment, 11)
                    // doOnSubscribe runs the consumer when the subscription starts. doFinally runs
                    // the action once the stream completes, fails or is disposed.
                    val withConsumer = observed.doOnSubscribe(consumer)
                    val action = CartActionDispatcher(fragment, 1)
                    withConsumer.doFinally(action).subscribe(fragment.cartObserver)
                }
            }
            5 -> ColorPickerARFragment.handleViewClick(target as ColorPickerARFragment, v)
            6 -> RecentColoursBottomSheetFragment.handleViewClick(target as RecentColoursBottomSheetFragment, v)
            // Kind 7 only forwards the click to another listener.
            7 -> (target as View.OnClickListener).onClick(v)
            8 -> BaseFragment.onCloseClick(target as BaseFragment.ToolbarListener, v)
            9 -> (target as ErrorDialog).close()
            10 -> (target as DisclaimerBottomSheet).dismiss()
            11 -> (target as CookieDialog).dismissDialog()
            12 -> (target as SuggestionBottomSheet).run {
                dismiss()
                // listener must be a StartNixScanFragment. It is told of the dismissal before the
                // scan controller is reset.
                val scanFragment = listener as StartNixScanFragment
                // The listener cast throws when the sheet's listener is not a
                // StartNixScanFragment.
                scanFragment.onSuggestionDismissed()
                // This runs only when the scan fragment is visible and has a parent. A null
                // scanController skips reset but still pops the parent's child fragment
                // manager.
                if (scanFragment.isVisible && scanFragment.parentFragment != null) {
                    val scanController = scanFragment.scanController
                    if (scanController != null) {
                        scanController.reset()
                    }
                    scanFragment.parentFragment!!.childFragmentManager.popBackStack()
                }
            }
            13 -> (target as DialogHolder).dismiss()
            14 -> (target as PreferenceCenterFragment).run {
                acknowledge()
                dismiss()
            }
            15 -> (target as AlertDialogHelper).dismiss()
            // Asserts an attached activity and sends it a back press.
            16 -> (target as DeleteAccountFragment).activity!!.onBackPressed()
            17 -> (target as LoginSuccessfulFragment).run {
                dismiss()
                ((requireActivity() as MainActivity).addFragmentWithTag(UserProfileFragment(), UserProfileFragment::class.java.name))
            }
            18 -> (target as IdeaDetailsFragment).run {
                // ideaId and ideaName go in under "idea_id_key" and "idea_name_key". The bundle is
                // set as arguments before addFragment, because arguments cannot be replaced once
                // the fragment's state is saved.
                val b = Bundle()
                b.putInt("idea_id_key", ideaId)
                b.putString("idea_name_key", ideaName)
                val f = VisualizerFragment()
                f.arguments = b
                (activity as MainActivity).addFragment(f)
            }
            19 -> (target as ResultsAdapter.DimensionViewHolder).run {
                // The match ignores case, so "Height" or "HEIGHT" focuses labelText. Any other
                // field name, including an empty one, focuses detailValue.
                if (fieldName.equals("height", ignoreCase = true)) {
                    focusInput(binding.labelText)
                } else {
                    focusInput(binding.detailValue)
                }
            }
            20 -> (target as ProductsDetailFragment).activity!!.onBackPressed()
            21 -> (target as ShoppingCartFragment).run {
                // Inside apply, this is the new sheet, so this@run is needed to read the cart
                // fields of the ShoppingCartFragment.
                CartInfoBottomSheet().apply {
                    val b2 = Bundle()
                    b2.putString("cart_number", this@run.cartNumber)
                    b2.putString("cart_token", this@run.cartToken)
                    arguments = b2
                }.showSheet(childFragmentManager)
            }
            22 -> (target as PaymentConfirmationFragment).onBackPressed()
            23 -> (target as PaymentFragment).onBackPressed()
            else -> ((target as ShoppingCartFragment).requireActivity() as MainActivity).onBackPressed()
        }
    }
}

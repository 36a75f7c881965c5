/*
 * Handles clicks for many unrelated screens: the action code fixed at construction picks one
 * branch, which casts the target to the type that branch expects and performs a single response.
 * Most branches dismiss a dialog, navigate back, or open a fragment or bottom sheet with its
 * arguments packed into a Bundle. Several act on checkout views, copying a QR code or opening a
 * voucher URL in a custom tab. Branch 23 sends the chosen shipping rate through an RxJava request
 * whose result is observed on the main thread. No state is kept here beyond target and action;
 * everything else is read from the target at click time.
 */
package app.ui.clicks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.listeners.BundleUtils
import app.util.text.HtmlUtils
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.c
import com.adyen.checkout.card.component
import com.adyen.checkout.card.k
import com.adyen.checkout.qrcode.QRCodeComponent
import com.norsazo.adapters.CompareAdapter
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.databinding.ConstraintCardBinding
import com.norsazo.datamigrators.DeleteAccountErrorHandler
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.YouTubeDialogFragment
import com.norsazo.model.ProductCompareList
import com.norsazo.model.shoppingcart.cartdetails.Shipment
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute
import com.norsazo.nixcolorscanner.NixScannerFragment
import com.norsazo.nixcolorscanner.customviews.ErrorDialog
import com.norsazo.utils.DialogUtils
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.CollectionBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourDetailFragment2
import com.norsazo.views.fragments.login.DeleteAccountFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ClearCartDialog
import com.norsazo.views.fragments.shoppingcart.ShipmentObserver
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.utils.StoreEventHub

/**
 * Click listener shared by several screens: [action] selects the handler and [target] is the object it works on.
 */
class ViewClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    /**
     * Each branch casts target with as, so an action code paired with the wrong target type throws
     * ClassCastException on click. Codes outside 0 to 26 fall to the last branch.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = target as BannerFragment
                fragment.handleBannerAction("Banner - Continue Without Accepting", true)
            }
            1 -> {
                val dialog = target as PreferenceDialogFragment
                // The dialog is dismissed first and the listener is told afterwards. When
                // eventListener is null, the click only dismisses the dialog.
                dialog.dismiss()
                dialog.eventListener?.onEvent(6)
            }
            2 -> {
                val cardView = target as CardView
                (cardView.component as com.adyen.checkout.card.h_2).k_3.k = 1
                cardView.k()
                // After the switch, the secondary brand logo is at full opacity and the primary
                // logo is dimmed to 0.2.
                cardView.c.cardBrandLogoContainerPrimary.alpha = 0.2f
                cardView.c.cardBrandLogoContainerSecondary.alpha = 1.0f
            }
            3 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.component.d_2
                fragment.v0().m()
            }
            4 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                // A new dialog is built on each click. What the two buttons do is left to the
                // listeners passed to them.
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.checkout_giftcard_remove_gift_cards_title)
                builder.setMessage(R.string.checkout_remove_stored_payment_method_body)
                builder.setPositiveButton(
                    R.string.checkout_giftcard_remove_gift_cards_positive_button,
                    com.adyen.checkout.dropin.ui.paymentmethods.l(fragment, 1)
                )
                builder.setNegativeButton(
                    R.string.checkout_giftcard_remove_gift_cards_negative_button,
                    com.adyen.checkout.dropin.ui.stored.a_2(fragment)
                )
                builder.create().show()
            }
            5 -> {
                // Copies the QR code payload to the clipboard
                val qrCodeView = target as com.adyen.checkout.qrcode.h_2
                // A null code string ends the click with nothing copied and no toast shown.
                val code = (qrCodeView.component as QRCodeComponent).getCodeString()
                if (code != null) {
                    val context = qrCodeView.context
                    val message = qrCodeView.resources.getString(R.string.checkout_qr_code_copied_toast)
                    // If the clipboard service is unavailable, nothing is copied and no toast is
                    // shown. The toast appears only after the clip has been set.
                    val manager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    if (manager != null) {
                        manager.setPrimaryClip(ClipData.newPlainText("Pix Code", code))
                        if (message != null) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            6 -> {
                // Opens the voucher download URL in a custom tab tinted with the primary colour
                val voucherView = target as com.adyen.checkout.voucher.f_2
                val url = (voucherView.component as com.adyen.checkout.voucher.a_2).g
                // Nothing happens when the voucher component has no URL.
                if (url != null) {
                    val intent = Intent("android.intent.action.VIEW")
                    val colorParams = androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val attributes = voucherView.context
                        .obtainStyledAttributes(TypedValue().data, intArrayOf(com.adyen.threeds2.R.attr.colorPrimary))
                    // Reads the theme's colorPrimary; when the attribute cannot be resolved,
                    // getColor falls back to 0.
                    val color = attributes.getColor(0, 0)
                    // The TypedArray must be recycled once it has been read, before any other use
                    // of the theme's attributes.
                    attributes.recycle()
                    // OR-ing with 0xff000000 forces full opacity: 0x00336699 becomes 0xFF336699,
                    // and the fallback 0 becomes opaque black.
                    colorParams.setToolbarColor(0xff000000.toInt() or color)
                    // Custom Tabs needs the session extra to be present, even with a null binder,
                    // for the browser to open the URL as a custom tab.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val sessionBundle = Bundle()
                        androidx.core.app.BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(sessionBundle)
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val toolbarColor = colorParams.build().toolbarColor
                    val colorBundle = Bundle()
                    // The toolbar colour extra is added only when the built params carry a colour.
                    if (toolbarColor != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                    }
                    intent.putExtras(colorBundle)
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    intent.data = Uri.parse(url)
                    val context = voucherView.context
                    // Throws ActivityNotFoundException when no installed app can handle the VIEW
                    // intent for this URL.
                    androidx.core.content.ContextCompat.startActivity(context, intent, null)

                }
            }
            // Actions 7 to 10 pass the clicked view to a static handler on the target's own class,
            // which decides what to do with it.
            7 -> SimpleARDebugWindow.onViewClicked(target as SimpleARDebugWindow, view)
            8 -> ColorPickerARFragment.onViewClicked(target as ColorPickerARFragment, view)
            9 -> RecentColoursBottomSheetFragment.onViewClicked(target as RecentColoursBottomSheetFragment, view)
            10 -> BaseFragment.onBackClick(target as BaseFragment.ToolbarListener, view)
            11 -> {
                val dialog = target as YouTubeDialogFragment
                dialog.dismiss()
                retrofit2.adapter.rxjava2.d_2.e().h(dialog)
                // The parent is told only when displayNextMsg is set and the dialog is nested in a
                // fragment. Request code 100 and result code 0 (the cancelled result) are what the
                // parent receives.
                if (dialog.displayNextMsg && dialog.parentFragment != null) {
                    dialog.parentFragment!!.onActivityResult(100, 0, Intent())
                }
            }
            12 -> {
                // The cast throws if the fragment has no activity or its activity is not
                // MainActivity.
                val fragment = target as NixScannerFragment
                (fragment.activity as MainActivity).onBackPressed()
            }
            13 -> (target as ErrorDialog).onButtonClick()
            14 -> {
                val callback = target as DialogUtils.DismissCallback
                // The shared login dialog is dismissed before the callback runs, so the callback
                // sees it already dismissed.
                DialogUtils.loginDialog.dismiss()
                callback.onDismiss()
            }
            15 -> {
                val sheet = target as CollectionBottomSheet
                sheet.dismiss()
            }
            16 -> {
                val fragment = target as ColourDetailFragment2
                // Without a product, the click does nothing.
                if (fragment.product != null) {
                    com.google.android.play.core.appupdate.d_2.K(
                        "Buy Color Tester", "Click",
                        fragment.colour.primaryLabel
                    )
                    (fragment.activity as MainActivity).productFlowStarted = true
                    (fragment.activity as MainActivity).productOpenedFromDetail = true
                    // The activity flags above are set before the new fragment is loaded. The
                    // bundle carries the product, colour and idea context along with the
                    // isFromColorDetail flag.
                    val bundle = Bundle()
                    bundle.putString("product_key", fragment.product!!.productId)
                    bundle.putString("color_key", fragment.colour.uid)
                    bundle.putBoolean("isFromColorDetail", true)
                    bundle.putInt("idea_id_key", fragment.ideaId)
                    bundle.putString("idea_name_key", fragment.ideaName)
                    bundle.putString("idea_space_key", fragment.ideaSpace)
                    (fragment.activity as MainActivity).loadFragment(ProductDetailsFragment.newInstance(bundle))
                }
            }
            17 -> {
                val fragment = target as DeleteAccountFragment
                // The event is logged before the sheet is built, so it is recorded even if showing
                // the sheet fails.
                AnalyticsTracker2.getInstance().logEvent(null, "delete_account_confirmation")
                val bundle = Bundle()
                bundle.putString("Screen Name", "DeleteAccountWarningFra")
                bundle.putString("Confirmation Message", fragment.getLocalizedString("delete_account_confirmation_text"))
                bundle.putString("Positive Button", fragment.getLocalizedString("workspace_projects_project_actionsheet_delete"))
                bundle.putString("Negative Button", fragment.getLocalizedString("workspace_dialogs_cancel"))
                // The fragment itself fills all three constructor positions.
                val sheet = ConfirmationBottomSheet(fragment, fragment, fragment)
                sheet.arguments = bundle
                // The sheet goes on the activity's fragment manager, not the fragment's child
                // manager.
                sheet.show(fragment.requireActivity().supportFragmentManager, ConfirmationBottomSheet.TAG)
            }
            18 -> {
                val fragment = target as IdeaDetailsFragment
                val bundle = Bundle()
                bundle.putInt("idea_id_key", fragment.ideaId)
                bundle.putString("idea_name_key", fragment.ideaName)
                bundle.putString("idea_space_key", fragment.spaceKey)
                // The isFromIdeaPage flag travels with the idea's id, name and space key. The
                // arguments are set before loadFragment receives the fragment.
                bundle.putBoolean("isFromIdeaPage", true)
                val activity = fragment.activity as MainActivity
                val productsFragment = ProductsFragment()
                productsFragment.arguments = bundle
                activity.loadFragment(productsFragment)
            }
            19 -> {
                // In this branch the target is a plain String that names where the newsletter
                // sign-up came from. It is stored under newsletter_from.
                val source = target as String
                if (DialogUtils.isNetworkAvailable(view.context)) {
                    val context = view.context
                    val sheet = NewsLetterBottomSheet()
                    // The sheet cannot be cancelled, so back presses and taps outside it do not
                    // dismiss it.
                    sheet.isCancelable = false
                    sheet.setStyle(0, R.style.BottomSheetDialogStyle)
                    val bundle = Bundle()
                    bundle.putString("newsletter_from", source)
                    sheet.arguments = bundle
                    sheet.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "NewsLetterBottomSheetFragment"
                    )
                } else {
                    // Without a network connection, only a localized error message is shown and no
                    // sheet opens.
                    DialogUtils.showMessage(
                        view.context,
                        com.google.android.gms.internal.measurement.z0.c(view.context, "newsletter_error_msg"),
                        null
                    )
                }
            }
            20 -> {
                val fragment = target as ProductCompareFragment
                val binding: ConstraintCardBinding = fragment.binding.thirdProductItem
                fragment.highlightProduct(binding)
                // Index 2 is the third product, so products must hold at least three items or this
                // throws IndexOutOfBoundsException.
                com.facebook.internal.security.b_2.l0(fragment.products[2].name)
                fragment.viewModel.selectProduct(fragment.products[2].productId)
                val adapter: CompareAdapter = fragment.compareAdapter
                val list: List<ProductCompareList> = fragment.buildCompareList()
                // Clearing and then adding all items replaces the adapter's contents in place.
                // notifyDataSetChanged then redraws every row.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            21 -> {
                // Decreases the quantity, never below one
                val fragment = target as ProductDetailsFragment
                // The event is logged on every click, even when the quantity is already 1.
                AnalyticsTracker2.getInstance().logEvent(null, "product_detail_qty_down")
                val quantity = fragment.quantity
                // Example: quantity 3 becomes 2 and shows "2" with the icon unchanged. Quantity 2
                // becomes 1, shows "1" and switches to the disabled minus icon. At 1 the quantity
                // stays and the text is reset to "1".
                if (quantity == 1) {
                    fragment.bottomBinding.titleView.setText("1")
                } else {
                    fragment.quantity = quantity - 1
                    fragment.bottomBinding.titleView.setText(
                        HtmlUtils.newBuilder("").append(fragment.quantity).toString()
                    )
                    if (fragment.quantity == 1) {
                        fragment.bottomBinding.endIcon.setImageResource(R.drawable.ic_icon_minus_disable)
                    }
                }
            }
            22 -> {
                val fragment = target as ProductsDetailFragment
                fragment.filterData.clearAllSelected()
                // Filters are applied again with null after all selections are cleared.
                fragment.applyFilters(null)
                // The clear button is greyed only when the selected params list exists and is
                // empty; a null list leaves its colour unchanged.
                if (fragment.filterData.selectedFilterParams != null &&
                    fragment.filterData.selectedFilterParams!!.size == 0
                ) {
                    val clearButton: TextView = fragment.binding.addToCartBinding.subtitleText
                    val context = fragment.requireContext()
                    clearButton.setTextColor(ContextCompat.getColor(context, R.color.disabled_filter_clear_button))
                }
            }
            23 -> {
                // Sends the selected shipping rate for the shipment
                val fragment = target as ShoppingCartFragment2
                // A radio button must be checked, and its tag must hold an integer string: tag "7"
                // gives rate id 7. A non-numeric tag throws NumberFormatException.
                val shippingRateId = Integer.parseInt(fragment.binding.radioGroup.findViewById<View>(fragment.binding.radioGroup.checkedRadioButtonId).tag.toString())
                var rateName = ""
                // rateName becomes the name of the first shipping rate of the shipment whose id
                // equals shipmentId. If several match, the last one wins; if none match, it stays
                // empty.
                for (shipment: Shipment in fragment.shipments) {
                    if (shipment.id.toInt() == fragment.shipmentId) {
                        rateName = (shipment.shippingRates[0] as ShippingRate).name
                    }
                }
                val bundle = BundleUtils.create("checkout_step", "delivery method", "checkout_option", rateName)
                AnalyticsTracker2.getInstance().logEvent(bundle, "set_checkout_option")
                // A new observer is created and stored on the fragment for each click, before the
                // request is subscribed.
                fragment.shipmentObserver = ShipmentObserver(fragment)
                val viewModel: CartViewModel = fragment.cartViewModel
                val cartNumber = fragment.cartNumber
                val cartToken = fragment.cartToken
                // The request nests one attribute, carrying the shipment id and the chosen rate
                // id, inside a list, inside an attribute request, inside the shipment request.
                val attribute = ShipmentsAttribute()
                attribute.setId(fragment.shipmentId)
                attribute.setSelectedShippingRateId(shippingRateId)
                val attributes = ArrayList<ShipmentsAttribute>()
                attributes.add(attribute)
                val attributeRequest = ShipMentAttributeRequest()
                attributeRequest.setShipmentsAttributes(attributes)
                val shipmentRequest = ShipMentRequest()
                shipmentRequest.setShipMentAttributeRequest(attributeRequest)
                // The update runs on the io scheduler, and its result is delivered on the main
                // thread.
                val requestSingle = viewModel.repository.updateShipment(cartNumber, cartToken, shipmentRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                val mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                val mainThreadSingle = requestSingle.observeOn(mainScheduler)
                val progressCallback = androidx.core.app.b_2(fragment, 16)
                // doOnSubscribe is placed after observeOn, so its callback runs on the clicking
                // thread as soon as subscribe is called.
                val trackedSingle = mainThreadSingle.doOnSubscribe(progressCallback)
                val errorHandler = DeleteAccountErrorHandler(fragment, 4)
                // doFinally runs the handler once, after success, after error, or on disposal.
                trackedSingle.doFinally(errorHandler).subscribe(fragment.shipmentObserver)
            }
            24 -> {
                val dialog = target as ClearCartDialog
                dialog.dismiss()
            }
            25 -> {
                val fragment = target as ShoppingCartFragment
                // onClosePressed runs before the back navigation.
                fragment.onClosePressed()
                (fragment.requireActivity() as MainActivity).onBackPressed()
            }
            26 -> {
                val fragment = target as StoreFinderFragment
                fragment.binding.toolbarBinding.titleView.setText(
                    com.google.android.gms.internal.measurement.z0.c(fragment.requireContext(), "homepage_store_list")
                )
                // The title is changed before the event is emitted. Every current subscriber of
                // the hub's storeEvents receives STORE_FINDER_LIST.
                StoreEventHub.getInstance().storeEvents.onNext("STORE_FINDER_LIST")
            }
            else -> {
                val dialog = target as com.facebook.login.j
                dialog.v0()
            }
        }
    }
}

/*
 * Routes a click to one of twelve actions, chosen by the integer type given at construction, so
 * one listener class serves list rows, dialogs and buttons across the app. Each branch casts
 * target and argument to the types it expects. It then either forwards the argument to a callback
 * on the target, or builds a Bundle and opens a fragment through MainActivity. The three
 * constructor values are fixed for the life of the listener, and nothing is kept between clicks.
 * Callers must pair each type code with matching target and argument types, because a mismatched
 * cast throws only when the view is clicked.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import app.tasks.BundleFactory
import app.ui.model.GoogleVendorStore
import com.adyen.checkout.dropin.ui.paymentmethods.g
import com.adyen.checkout.dropin.ui.paymentmethods.h_2
import com.norsazo.adapters.CartAdapter
import com.norsazo.adapters.MyOrdersAdapter
import com.norsazo.adapters.ProductListAdapter
import com.norsazo.adapters.ProjectIdeaAdapter
import com.norsazo.adapters.ViewMoreAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.model.IdeaItem
import com.norsazo.model.ViewMoreListItem
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.model.shoppingcart.cartdetails.OptionValue
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.network.CallbackDispatcher
import com.norsazo.nixcolorscanner.ColourScanResultHolder
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.nixcolorscanner.utils.NixScanState
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.myorders.OrderDetailsFragment
import com.norsazo.views.fragments.myorders.OrdersListFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.CartDetailsObserver
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.google.android.play.core.appupdate.d_2
import com.nixsensor.universalsdk.p

/**
 * type selects the branch, target receives the action and argument is the clicked item or dialog;
 * every cast below is to a non-null type, so a null target or argument makes any branch throw.
 */
class ClickHandler(val type: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    /**
     * Only types 7 and 8 read view, passing it on to the fragment's dialog handler; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val handler = target as VendorStoreAdapter.ItemSelectionHandler
                val data = argument as GoogleVendorStore
                // Only the item field of the store entry is handed on, not the entry itself.
                handler.onSelected(data.item)
            }

            1 -> {
                val fragment = target as g
                val header = argument as h_2
                // The call runs only when d is non-null; otherwise the click does nothing.
                fragment.d?.g0(header)
            }
            2 -> {
                val adapter = target as ProductListAdapter
                val item = argument as Products
                // The adapter's payment listener must be the ProductsListFragment hosting the
                // list, since it supplies the colour-detail and idea context added below.
                val paymentListener = adapter.paymentListener
                val selectedColor = adapter.colorClicked
                val productListFragment = paymentListener as ProductsListFragment

                // The select_item event and the second tracking call both happen before the
                // details screen is opened.
                val bundle = BundleFactory.create("item_id", item.productId)
                AnalyticsTracker.get().logEvent(bundle, "select_item")
                d_2.K("Product Clicked", "Click", item.name)

                val bundleNew = Bundle()
                bundleNew.putString("product_key", item.productId)
                bundleNew.putString("product_name", item.name)
                // Colour keys are added only when the list was reached from a colour detail
                // screen; otherwise the bundle carries just the product key and name.
                if ((productListFragment.isFromColorDetail)) {
                    bundleNew.putString("color_key", selectedColor.uid)
                    bundleNew.putString("collectionId", selectedColor.collectionId)
                    bundleNew.putBoolean("isFromColorDetail", true)
                    bundleNew.putInt("selected_hue_bar_index", productListFragment.hueBarIndex)
                }

                // An idea id of 0 or below adds nothing; for example, ideaId 12 adds idea_key 12
                // plus the idea's name and space.
                if (productListFragment.ideaId > 0) {
                    bundleNew.putInt("idea_key", productListFragment.ideaId)
                    bundleNew.putString("idea_name_key", productListFragment.ideaName)
                    bundleNew.putString("idea_space_key", productListFragment.ideaSpace)
                }

                val fragment = ProductDetailsFragment.newInstance(bundleNew)
                ((productListFragment.requireActivity()) as MainActivity).replaceChildFragment(fragment, "ProductListFragmentTAG")
                // hasNavigated is set only after the details fragment has been handed to the
                // activity.
                productListFragment.hasNavigated = true
            }

            3 -> {
                val holder = target as ProjectIdeaAdapter.IdeaHolder
                val idea = argument as IdeaItem
                holder.adapter.listener!!.onIdeaSelectedCallback(idea)
            }

            4 -> {
                val adapter = target as MyOrdersAdapter
                val orders = argument as ShoppingCart
                // The adapter reaches its fragment through the dispatcher, whose target must be
                // the OrdersListFragment.
                val fragment = (adapter.dispatcher as CallbackDispatcher).target as OrdersListFragment
                val bundle = BundleFactory.create("order_id", orders.cartNumber)
                AnalyticsTracker.get().logEvent(bundle, "open_order_detail")

                val orderDetailsFragment = OrderDetailsFragment()
                val args = Bundle()
                // The whole cart goes into the arguments through putSerializable, so ShoppingCart
                // must be Serializable for the bundle to be saved.
                args.putSerializable("orders", orders)
                orderDetailsFragment.arguments = args
                (fragment.activity as MainActivity).openFragmentWithTag(orderDetailsFragment, OrderDetailsFragment::class.java.name)
            }

            5 -> {
                val vh = target as CartAdapter.VariantClickListener
                val item = argument as ProductVariant
                // The cart fragment is used only for its activity, which opens the details screen.
                val productClickListener = vh.adapter.cartCallback as ShoppingCartFragment
                val productId = item.santa_maria_product_id
                val sizeDetailsList: List<OptionValue> = item.optionValues
                val colorHex = item.getColorHex()
                val bundleNew = Bundle()
                bundleNew.putString("product_key", productId)
                // Options whose presentation matches neither pair add nothing, and a later
                // matching option overwrites an earlier one, so with two size options the last
                // name wins.
                for (optionValue in sizeDetailsList) {
                    when (optionValue.optionTypePresentation) {
                        "Paint Size", "Online Paint Tester Size" -> {
                            bundleNew.putString("selected_size", optionValue.name)
                        }

                        "Paint Color", "Online Paint Tester Color" -> {
                            // The hex colour is parsed only when a colour option is present, so a
                            // variant without one never parses its hex.
                            bundleNew.putInt("color_rgb_hex_code", kotlin.jvm.internal.Utils.parseHexColor(colorHex))
                            // the variant's colour id is the colour's key (as the order details take it)
                            bundleNew.putString("color_key", item.colorId)
                        }
                    }
                }
                // Unlike type 2, this details screen is opened under the ecommerce_fragment tag
                // instead of replacing a child fragment.
                val fragment = ProductDetailsFragment.newInstance(bundleNew)

                (productClickListener.getActivity() as MainActivity).openFragmentWithTag(fragment, "ecommerce_fragment")

            }

            6 -> {
                val holder = target as ViewMoreAdapter.ViewMoreViewHolder
                val viewType = argument as ViewMoreListItem.ViewType
                // The adapter's category travels with the clicked view type, so the listener knows
                // which list the action came from.
                holder.adapter.listener!!.onItemAction(viewType, holder.adapter.category)
            }

            7 -> {
                val fragment = target as CameraFragment
                val dialog = argument as AlertDialogHelper
                // The dialog handling is done by the fragment's static onDialogAction, which
                // receives the fragment, the dialog and the clicked view.
                CameraFragment.onDialogAction(fragment, dialog, view)
            }

            8 -> {
                val fragment = target as ColorPickerARFragment
                val dialog = argument as AlertDialogHelper
                // Same pattern as type 7, for the colour picker fragment.
                ColorPickerARFragment.onDialogAction(fragment, dialog, view)
            }

            9 -> {
                val dispatcher = target as CallbackDispatcher
                val result = argument as p
                val resultHolder = dispatcher.target as ColourScanResultHolder
                // NixScanState.current is set on the type itself, so the new value is seen by
                // every reader of the scan state, not just this fragment.
                NixScanState.current = 1
                val scannerFragment = StartNixScanFragment(result)
                // Request code 11 lets resultHolder pick out the scanner's result when it returns
                // through the target-fragment mechanism.
                scannerFragment.setTargetFragment(resultHolder, 11)
                (resultHolder.activity as MainActivity).openFragment(scannerFragment)
            }

            10 -> {
                val observer = target as CartDetailsObserver
                val shoppingCart = argument as ShoppingCart
                val payment = observer.payment
                val orderNumber = shoppingCart.cartNumber
                // The confirmation screen is keyed by the cart number, with a fixed message key.
                payment.openOrderConfirmation(orderNumber, "ecommerce_order_confirmation_msg")
            }

            else -> {
                // Every type not matched above, including negatives and values over 10, lands
                // here, so a wrong code shows up as a failed cast to UserProfileFragment.
                val fragment = target as UserProfileFragment
                val dialog = argument as AlertDialogHelper
                val viewModel = fragment.viewModel
                // brandUsed is replaced only when brands were selected; a null selection keeps the
                // stored list, and wrapping the selection in a new ArrayList keeps later changes
                // to selectedBrands out of it.
                if (viewModel.selectedBrands != null) {
                    viewModel.registrationData.details.companyDetail.brandUsed = ArrayList(viewModel.selectedBrands)
                }
                // The same data object is bound to the main, header and form bindings, so all
                // three sections show identical values.
                val data = ProfileRegistrationData.copy(viewModel.registrationData)
                // applyEditMode runs before the bindings and the button visibility below, so
                // anything it sets on those is overridden by the later lines.
                fragment.applyEditMode(false, false)
                fragment.binding.setProfile(data)
                fragment.binding.headerSection.setProfileData(data)
                fragment.binding.formSection.setProfile(data)
                fragment.updateProgress(data.progressBarPercent)
                fragment.setupCustomerTypeSpinner(data)
                fragment.setupEmployeeSpinner(data)
                fragment.setupBrandsList(false)
                // As after a save, both buttons stay shown (applyEditMode has disabled them), so the next edit can save or cancel.
                fragment.binding.saveButton.visibility = View.VISIBLE
                fragment.binding.editButton.visibility = View.VISIBLE
                fragment.isEditing = false
                fragment.bindMobileNumber(data)
                // The dialog is dismissed only after every view has been reset, so an exception
                // while rebinding leaves it open.
                dialog.dismiss()
            }
        }
    }
}

/*
 * Routes one view click to a handler chosen by an integer action code, where codes 0 through 19
 * each name a screen-specific action and every other code falls through to the store-finder
 * branch. The dispatcher keeps only the receiver and the code, so all state it reads or changes
 * lives on that receiver. Each branch casts the receiver to the one type it expects, so pairing a
 * code with a receiver of another type throws ClassCastException when the click arrives, not when
 * the listener is built.
 */
package app.ui.clicks

import android.os.BaseBundle
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialogs.CookieDialog
import app.core.events.ConsentEvent
import com.norsazo.adapters.ArticlesAdapter
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragmentNew
import com.norsazo.ar.views.fragments.IdeaActionConsumer
import com.norsazo.entity.brands.Products
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.model.ArticlesVideosBySequenceAVModel
import com.norsazo.utils.ColorLoadCallback
import com.norsazo.utils.DialogUtils
import com.norsazo.views.AddNoteBottomSheet
import com.norsazo.views.FragmentActionRunnable
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.SuggestionBottomSheet2
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.SignUpResultCallback
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.onboarding.RoomTypeFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.paintcalculator.ResultViewHolder
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsSheet
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelHolder
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel2
import com.google.android.gms.internal.measurement.z0
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Objects

/**
 * Click listener that runs the handler selected by [action], using [target] as its receiver.
 */
class ClickDispatcher4(@JvmField val target: Any?, @JvmField val action: Int) : android.view.View.OnClickListener {

    /**
     * The clicked view is passed on only by the branches that forward it (codes 3, 4 and 5); every
     * other branch ignores it.
     */
    override fun onClick(v: android.view.View?) {
        when (action) {
            0 -> {
                val screen = target as ConsentScreen
                screen.close()
            }
            1 -> {
                val screen = target as ConsentDetailsScreen
                // The switch state is sent as 1 for checked and 0 for unchecked, together with the
                // screen's purpose id.
                val event = ConsentEvent(16)
                event.itemId = screen.purposeId
                event.state = if (screen.consentSwitch.isChecked) 1 else 0
                val listener = screen.eventListener
                // With no listener attached the event is dropped, not queued; a later click will
                // build a new event.
                if (listener != null) {
                    listener.onEvent(event)
                } else {
                    OTLogger.a(
                        6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            2 -> {
                val model = target as ArticlesVideosBySequenceAVModel
                ArticlesAdapter.itemClickListener.onItemClick(model)
            }
            // Codes 3 and 4 hand both the fragment and the clicked view to a static handler on
            // that fragment's class.
            3 -> CameraFragment.handleClick(target as CameraFragment, v)
            4 -> ColorPickerARFragmentNew.handleClick(target as ColorPickerARFragmentNew, v)
            5 -> (target as View.OnClickListener).onClick(v)
            6 -> {
                val sheet = target as NewProjectBottomSheet
                // Users who must log in but hold no refresh token are sent to login, and none of
                // the input handling below runs.
                if (sheet.sharedPrefs.isLoginEnabled() && !sheet.sharedPrefs.hasRefreshToken()) {
                    sheet.spaceRepository.showLogin(sheet.activity, "LandingHomeFragment")
                } else {
                    sheet.binding.secondInput.background =
                        sheet.resources.getDrawable(R.drawable.rounded_grey_edit_text)
                    sheet.binding.inputContainer.visibility = View.GONE
                    if (sheet.isUpdate) {
                        // In update mode a blank entry puts the old idea name back into the field,
                        // while a non-blank entry is written back trimmed.
                        val name = sheet.binding.secondInput.editableText.toString().trim { it <= ' ' }
                        if (name.isEmpty()) {
                            sheet.binding.secondInput.setText(sheet.ideaToUpdate.ideaName)
                        } else {
                            sheet.binding.secondInput.setText(name)
                        }
                        // The name lookup runs on the io scheduler and its result is observed on
                        // the main thread; success and completion are handled by separate
                        // callbacks bound to the sheet.
                        val disposable = sheet.viewModel.ideaRepository.getMaybeIdeaByName(name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ColorLoadCallback(sheet, 3))
                            .doOnComplete(FragmentActionRunnable(sheet, 0))
                            .subscribe()
                        // The subscription is kept in the sheet's disposables collection, so the
                        // sheet can dispose of it later.
                        sheet.disposables.add(disposable)
                    } else {
                        val nameText: Editable? = sheet.binding.secondInput.text
                        // A null field text throws NullPointerException here instead of becoming
                        // the string "null" on the next line.
                        Objects.requireNonNull(nameText)
                        val name = nameText.toString().trim { it <= ' ' }
                        val notesText: Editable? = sheet.binding.firstInput.text
                        Objects.requireNonNull(notesText)
                        val notes = notesText.toString().trim { it <= ' ' }
                        // The name is stored on the sheet before the emptiness check, so a blank
                        // entry still overwrites the previous ideaName.
                        sheet.ideaName = name
                        // A blank name creates no idea; each emitted creation result is passed,
                        // with the trimmed name and notes, to the sheet's consumer.
                        if (name.trim { it <= ' ' }.isNotEmpty()) {
                            val disposable = sheet.viewModel.createIdea(name)
                                .doOnNext(IdeaActionConsumer(sheet, name, notes, 1))
                                .subscribe()
                            sheet.disposables.add(disposable)
                        }
                    }
                }
            }
            7 -> (target as SuggestionBottomSheet2).dismiss()
            8 -> (target as CookieDialog).onActionClicked()
            9 -> (target as AlertDialogHelper).dismiss()
            10 -> {
                val fragment = target as SignUpTermsConsentFragment
                // When there is no network only a message is shown; the terms check and the
                // sign-up call are skipped.
                if (DialogUtils.isNetworkAvailable(fragment.requireContext())) {
                    val viewModel: LoginViewModel2 = fragment.viewModel
                    val callback = SignUpResultCallback(fragment)
                    if (viewModel.termsAccepted) {
                        // The frame layout is shown and any terms error cleared before the request
                        // starts.
                        fragment.binding.frameLayout.visibility = View.VISIBLE
                        fragment.showTermsError(false)
                        // Sign-up sends the credentials and names stored in the view model, and
                        // its result reaches the fragment through the holder that wraps the
                        // callback.
                        viewModel.disposables.add(
                            viewModel.repository.signUp(
                                viewModel.email, viewModel.password, viewModel.firstName, viewModel.lastName,
                                FragmentViewModelHolder(viewModel, callback)
                            )
                        )
                    } else {
                        fragment.showTermsError(true)
                    }
                } else {
                    DialogUtils.showMessage(
                        fragment.requireContext(),
                        z0.c(fragment.activity, "login_error_go_online_signup"), null
                    )
                }
            }
            // Pops the parent manager's back stack at once, so the pop has finished when this
            // method returns.
            11 -> (target as MultiCollectionBaseFragment).parentFragmentManager.popBackStackImmediate()
            12 -> {
                val fragment = target as IdeaDetailsFragment
                AddNoteBottomSheet(false, fragment.ideaId, null)
                    .show(fragment.fragmentManager!!, "AddNotesProjectBottomSheet")
            }
            13 -> (target as MyProjectsFragment).requireActivity().onBackPressed()
            14 -> {
                val fragment = target as RoomTypeFragment
                (fragment.activity as MainActivity).setBottomBarVisible(true)
            }
            15 -> {
                val fragment = target as PaintCalculatorFragment2
                val bundle: BaseBundle = Bundle()
                bundle.putString("selected_color", fragment.selectedColorName)
                bundle.putInt("color_rgb_hex_code", fragment.colorRgbHexCode)
                bundle.putString("selected_color_uid", fragment.colorUid)
                bundle.putInt("selected_hue_bar_index", fragment.hueBarIndex)
                bundle.putInt("selected_pallete_position", fragment.palettePosition)
                bundle.putString("selected_color_id", fragment.selectedColorId)
                bundle.putString("collectionId", fragment.collectionId)
                bundle.putString("product_id", fragment.productId)
                // Pops every entry down to and including the one recorded under this class name,
                // which removes the calculator itself.
                fragment.parentFragment!!.childFragmentManager
                    .popBackStackImmediate(PaintCalculatorFragment2::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            }
            16 -> {
                // Removes the last entered character
                val holder = target as ResultViewHolder
                // Because the text is trimmed first, trailing spaces are dropped along with the
                // removed character: "12 " becomes "1", and an empty field stays empty.
                val current = holder.binding.titleText.text.toString().trim { it <= ' ' }
                val shortened = if (current.isNotEmpty()) current.substring(0, current.length - 1) else current
                holder.binding.titleText.setText(shortened)
            }
            17 -> {
                val fragment = target as ProductsListFragment
                // The initiation event is logged before the selection check, so attempts with too
                // few products are counted as well.
                AnalyticsTracker2.getInstance().logEvent(null, "product_comparison_initiated")
                // At least two products are needed; with three selected, three view_comparison
                // events are logged, one per product id, before the compare screen opens, while
                // one selection only shows the minimum-selection message.
                if (fragment.viewModel.selectedProducts.size >= 2) {
                    val products: ArrayList<Products> = fragment.viewModel.selectedProducts
                    for (i in 0 until products.size) {
                        // Null entries are skipped for logging but stay in the list.
                        if (products[i] != null) {
                            val bundle = Bundle()
                            bundle.putString("item_id", products[i].productId)
                            AnalyticsTracker2.getInstance().logEvent(bundle, "view_comparison")
                        }
                    }
                    val activity = fragment.activity as MainActivity
                    val arguments = fragment.arguments
                    val compareFragment = ProductCompareFragment()
                    // The compare screen gets the same arguments bundle object as the list
                    // fragment.
                    compareFragment.arguments = arguments
                    activity.addFragment(compareFragment, ProductCompareFragment::class.java.name)
                } else {
                    fragment.showMinimumSelectionMessage()
                }
            }
            18 -> {
                val fragment = target as PaymentConfirmationFragment
                // The sheet's title comes from a localized string lookup keyed by the fragment's
                // context.
                val sheet = DeliveryOptionsSheet(z0.c(fragment.context, "ecommerce_standarddeliverytitle"))
                val bundle = Bundle()
                // The cart number and token are passed as arguments so the sheet can identify the
                // cart.
                bundle.putString("cart_number", fragment.cartNumber)
                bundle.putString("cart_token", fragment.cartToken)
                sheet.arguments = bundle
                // Showing the sheet through the child manager ties it to this fragment instead of
                // the activity.
                sheet.showSheet(fragment.childFragmentManager)
            }
            19 -> (target as PaymentFragment).submitPayment()
            else -> {
                // Every code outside 0 through 19 lands here, so an unknown code with any other
                // receiver type fails the cast.
                val fragment = target as StoreFinderFragment
                // The search flag is cleared before the maps are shown, and the fragment's current
                // GPS setting is passed in.
                fragment.searchStarted = false
                fragment.showStoreMaps(fragment.useGps)
            }
        }
    }
}

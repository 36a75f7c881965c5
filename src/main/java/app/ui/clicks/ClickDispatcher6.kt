/*
 * Routes each click to one handler chosen by the integer action fixed at construction, and casts
 * the untyped target to the type that handler expects. Codes 0 to 16 each have a branch, and any
 * other code goes to a final fallback. The handlers save consent from the banner and the vendor
 * list, forward clicks, dismiss dialogs, and build the photo delete confirmation. Others gate the
 * feedback form behind a cookie check, navigate to colour, onboarding, product and payment
 * screens, and open recently viewed items. No state is kept between clicks beyond the two fields;
 * each branch reads and writes the target's own fields and bindings. Callers must pair every
 * action code with a target of the matching type, because each branch casts without checking.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.events.ConsentEvent
import app.dialogs.CookieDialog
import app.listeners.ClickAction
import app.tasks.BundleFactory
import app.util.text.HtmlUtils
import app.ui.events.ConsentEventDispatcher
import com.norsazo.adapters.HomeListAdapter
import com.norsazo.analytics.AnalyticsTracker2
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.framework.base.DialogHolder
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.utils.onetrust.OneTrustUtils
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ActionFragment
import com.norsazo.views.fragments.CollapsibleSectionFragment
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.OnboardingWelcomeFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.onboarding.RoomTypeFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.ScreenClickListener
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.google.android.gms.internal.measurement.z0
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.StringTokenizer

/**
 * Click listener shared by several screens; [action] selects what a click on [target] does.
 */
class ClickDispatcher6 : View.OnClickListener {
    /**
     * Typed as Any; each branch of onClick casts it to the one type its code expects, so a
     * mismatched pairing fails with a ClassCastException at click time, not at construction.
     */
    val target: Any
    /**
     * Selector code; 0 through 16 each have a branch, and any other value, negatives included,
     * reaches the fallback at the end of onClick.
     */
    val action: Int


    /**
     * Both values are set once here and never reassigned, so one instance always performs the same
     * action on the same target.
     */
    constructor(target: Any, action: Int) {
        this.action = action
        this.target = target
    }

    /**
     * Dispatch is a chain of equality tests; code 2 is handled by exclusion, so its branch sits in
     * the outermost else at the bottom rather than in numeric order.
     */
    override fun onClick(v: View) {
        if (this.action == 0) {
            // Code 0 rejects all from the banner; unlike code 1, the SDK is used with no null
            // check here, so the view model must already hold one.
            val fullScreenFragment: BannerFragment = target as BannerFragment
            // Consent is saved before the event is dispatched and before the button callback runs,
            // so both see the stored state.
            fullScreenFragment.viewModel().sdk.saveConsent("Banner - Reject All")
            val event: ConsentEvent = ConsentEvent(4)
            val listener = fullScreenFragment.eventListener
            ConsentEventDispatcher.dispatch(event, listener)
            fullScreenFragment.onButtonClicked("Banner - Reject All")
        } else if (this.action == 1) {
            // Code 1 confirms the vendor list; saving is skipped when the view model has no SDK,
            // but both events are still dispatched and the screen still closes.
            val fullScreenFragment: VendorListFragment = target as VendorListFragment
            val sdk: OTPublishersHeadlessSDK? = fullScreenFragment.viewModel().sdk
            if (sdk != null) {
                sdk.saveConsent("VendorList - Confirm")
            }
            // Two events go to the same listener in order: first code 14 with no label, then code
            // 17 carrying the confirm label.
            val event: ConsentEvent = ConsentEvent(14)
            val listener = fullScreenFragment.eventListener
            ConsentEventDispatcher.dispatch(event, listener)
            val confirmEvent: ConsentEvent = ConsentEvent(17)
            confirmEvent.label = "VendorList - Confirm"
            val confirmListener = fullScreenFragment.eventListener
            ConsentEventDispatcher.dispatch(confirmEvent, confirmListener)
            // Closing comes last, so the listener has received both events before result 1 is
            // delivered.
            fullScreenFragment.closeWithResult(1)
        } else if (this.action != 2) {
            // Code 3 passes the same clicked view on to another listener held as the target.
            if (this.action == 3) {
                (target as View.OnClickListener).onClick(v)
            } else if (this.action == 4) {
                (target as DialogHolder).dismiss()
            } else if (this.action == 5) {
                // Code 5 turns the photo action sheet into a delete confirmation; the same sheet
                // instance fills all three constructor arguments of the confirmation sheet.
                val fullScreenFragment: PhotoActionBottomSheet = target as PhotoActionBottomSheet
                // The option list is hidden so only the confirmation sheet is
                // visible.
                fullScreenFragment.binding.headerLayout.setVisibility(View.GONE)
                val confirmationSheet = ConfirmationBottomSheet(fullScreenFragment, fullScreenFragment, fullScreenFragment)
                // The arguments start from BundleFactory.create with the screen name pair, then
                // get the two origin flags copied from the photo sheet and three display strings
                // returned by z0.c.
                val bundle = BundleFactory.create("Screen Name", "IdeasMyPhotosBottomSheet")
                bundle.putBoolean("isFromPhotosList", fullScreenFragment.isFromPhotosList)
                bundle.putBoolean("isFromViewPage", fullScreenFragment.isFromViewPage)
                bundle.putString("Confirmation Message", z0.c(fullScreenFragment.context, "workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle"))
                bundle.putString("Positive Button", z0.c(fullScreenFragment.activity, "workspace_projects_project_actionsheet_delete"))
                bundle.putString("Negative Button", z0.c(fullScreenFragment.activity, "workspace_dialogs_cancel"))
                confirmationSheet.setArguments(bundle)
                // The confirmation is shown through the photo sheet's own fragment manager.
                confirmationSheet.showDialog(fullScreenFragment.fragmentManager)
            } else {
                if (this.action == 6) {
                    // Code 6 has three gates: dialogHelper must allow opening, the consent check
                    // for "C0003" picks between the form and a cookie prompt, and the helper must
                    // also report ready before the form opens.
                    val fullScreenFragment: MainActivity = target as MainActivity
                    if (fullScreenFragment.dialogHelper.canOpen()) {
                        if (OneTrustUtils.hasConsent(fullScreenFragment, "C0003")) {
                            if (fullScreenFragment.dialogHelper.isReady()) {
                                // If consent is present but the helper is not ready, the click
                                // does nothing; otherwise the side button is disabled before the
                                // form call, so further taps on it are not delivered.
                                fullScreenFragment.binding.sideButton.setEnabled(false)
                                fullScreenFragment.lorroviaUtils.showFeedbackForm("Home")
                            }
                        } else {
                            // Without consent a cookie dialog appears instead; its settings link
                            // is wrapped in <u> tags and parsed by Html.fromHtml to render
                            // underlined, the link gets ClickAction code 4, and the close button
                            // gets ClickDispatcher5 code 9.
                            val cookieDialog = CookieDialog()
                            cookieDialog.show(fullScreenFragment, z0.c(fullScreenFragment, "functional_cookies_Title"), z0.c(fullScreenFragment, "functional_cookies_Description"))
                            (cookieDialog.settingsLink as TextView).setText(Html.fromHtml(HtmlUtils.newBuilder("<u>")
                                .append(z0.c(fullScreenFragment, "mainmenu_CookiesSettings")).append("</u>").toString()))
                            (cookieDialog.settingsLink as TextView).setOnClickListener(ClickAction(4, fullScreenFragment, cookieDialog))
                            (cookieDialog.closeButton as View).setOnClickListener(ClickDispatcher5(cookieDialog, 9))
                        }
                    }
                } else {
                    if (this.action == 7) {
                        // Code 7 opens the colour home screen from the home tab, with the flow
                        // initiator set to home and a launch page title string.
                        val fullScreenFragment: Fragment = target as HomeFragment
                        val colourHomeFragment = ColourHomeFragment()
                        val bundle = BundleFactory.create("FLOW_INITIATOR", "home")
                        bundle.putString(
                            "launch_page",
                            z0.c(fullScreenFragment.context, "scanner_colour_picker_title")
                        )
                        colourHomeFragment.setArguments(bundle)
                        // Navigation goes through MainActivity.openFragment, so the hosting
                        // activity must be a MainActivity.
                        val mainActivity = fullScreenFragment.activity as MainActivity
                        mainActivity.openFragment(colourHomeFragment)
                    } else {
                        if (this.action == 8) {
                            // Code 8 moves from the onboarding welcome screen to room type
                            // selection.
                            val fullScreenFragment: OnboardingWelcomeFragment = target as OnboardingWelcomeFragment
                            // firstLaunch is a shared companion flag; the continue preference is
                            // written only while it is true, and the flag is cleared at the end of
                            // this branch, so only the first continue click while it is set
                            // records it.
                            if (OnboardingWelcomeFragment.firstLaunch) {
                                fullScreenFragment.preferences.setString(
                                    "onboardingFirebaseEventContinueClicked",
                                    "onboarding_welcome_continue"
                                )
                            }
                            val activity = fullScreenFragment.requireActivity() as MainActivity
                            val roomTypeFragment = RoomTypeFragment()
                            // The bottom navigation stays hidden while the room
                            // type screen is shown.
                            activity.binding.bottomNavigation.setVisibility(View.GONE)
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            val transaction = supportFragmentManager.beginTransaction()
                            // The room type screen replaces the content of the frame container,
                            // and the welcome tag goes on the back stack, so Back pops the room
                            // type screen and brings the welcome screen back.
                            transaction.replace(activity.binding.frameContainer.getId(), roomTypeFragment, RoomTypeFragment.TAG)
                            transaction.addToBackStack(OnboardingWelcomeFragment.TAG)
                            transaction.commit()
                            OnboardingWelcomeFragment.firstLaunch = false
                        } else {
                            if (this.action == 9) {
                                // Code 9 expands a collapsible section by hiding the collapsed
                                // view and showing the expanded one; nothing in this class
                                // collapses it again.
                                val fullScreenFragment: CollapsibleSectionFragment = target as CollapsibleSectionFragment
                                // The section swaps from
                                // collapsed to expanded.
                                fullScreenFragment.binding.collapsedView.setVisibility(View.GONE)
                                fullScreenFragment.binding.expandedView.setVisibility(View.VISIBLE)
                            } else {
                                if (this.action == 10) {
                                    // Code 10 dismisses the alert dialog first, then passes the
                                    // dialog to d_2.e().g.
                                    val dialog: Dialog = target as AlertDialog
                                    dialog.dismiss()
                                    retrofit2.adapter.rxjava2.d_2.e().g(dialog)
                                } else {
                                    if (this.action == 11) {
                                        // Code 11 opens the colour picker from the paint
                                        // calculator; productToColorFamilies and product are read
                                        // with !!, so both must be set before the click.
                                        val fullScreenFragment: PaintCalculatorFragment2 = this.target as PaintCalculatorFragment2
                                        val productColors: ArrayList<ProductsToColorFamily> = fullScreenFragment.productToColorFamilies!!
                                        val colorFamilyName: String? = fullScreenFragment.productToColorModel
                                        val str: String? = fullScreenFragment.colorUid
                                        // With no colour uid, the picker gets only the families,
                                        // the product id and the from-details flag, so it receives
                                        // no hue bar index, palette position or preselected
                                        // colour.
                                        if (str == null || str.isEmpty()) {
                                            val bundle = Bundle()
                                            bundle.putParcelableArrayList("product_colors", productColors)
                                            bundle.putString(
                                                "product_id",
                                                fullScreenFragment.product!!.getProductId()
                                            )
                                            bundle.putBoolean("args_from_product_details", true)
                                            fullScreenFragment.openColoursFragment(bundle)
                                        } else {
                                            // The hue bar index is derived again from the family
                                            // name only when a name exists and no colour has been
                                            // picked yet; otherwise the stored index is kept.
                                            if (colorFamilyName != null && !fullScreenFragment.colorSelected) {
                                                var i = 0
                                                // The scan has no break, so the last
                                                // case-insensitive match wins: for Blue, Red, blue
                                                // and family BLUE, index 0 is set and then
                                                // overwritten by 2. With no match, hueBarIndex keeps
                                                // its previous value.
                                                while (i < productColors.size) {
                                                    if (productColors.get(i)
                                                            .getName()
                                                            .equals(colorFamilyName, ignoreCase = true)
                                                    ) {
                                                        fullScreenFragment.hueBarIndex = i
                                                    }
                                                    i = i + 1
                                                }
                                            }
                                            val bundle = Bundle()
                                            bundle.putParcelableArrayList("product_colors", productColors)
                                            bundle.putBoolean("args_from_product_details", true)
                                            bundle.putInt(
                                                "selected_hue_bar_index",
                                                fullScreenFragment.hueBarIndex
                                            )
                                            bundle.putInt(
                                                "selected_pallete_position",
                                                fullScreenFragment.palettePosition
                                            )
                                            bundle.putString(
                                                "product_id",
                                                fullScreenFragment.product!!.getProductId()
                                            )
                                            // colorUid is used first for the preselected colour;
                                            // the uid of selectedColor is the fallback, and if
                                            // neither is available the key is left out.
                                            val colorUid: String? = fullScreenFragment.colorUid
                                            if (colorUid != null && colorUid.isNotEmpty()) {
                                                bundle.putString(
                                                    "selected_color_uid",
                                                    fullScreenFragment.colorUid
                                                )
                                            } else {
                                                val selectedColor: Color? = fullScreenFragment.selectedColor
                                                if (selectedColor != null && selectedColor.getUid() != null) {
                                                    bundle.putString(
                                                        "selected_color_uid",
                                                        selectedColor.getUid()
                                                    )
                                                }
                                            }
                                            // Collection id and collection type id are passed
                                            // through unchanged, null included.
                                            bundle.putString(
                                                "collectionId",
                                                fullScreenFragment.collectionId
                                            )
                                            bundle.putString(
                                                "collection_type_id",
                                                fullScreenFragment.collectionTypeId
                                            )
                                            fullScreenFragment.openColoursFragment(bundle)
                                        }
                                    } else {
                                        if (this.action == 12) {
                                            // Code 12 opens the third product when the list holds
                                            // at least three entries and that slot is non-null;
                                            // with two products, or a null third slot, the compare
                                            // screen is popped instead.
                                            val fullScreenFragment: ProductCompareFragment = target as ProductCompareFragment
                                            if (fullScreenFragment.products.size >= 3 && fullScreenFragment.products.get(2) != null) {
                                                fullScreenFragment.openProduct(fullScreenFragment.products.get(2))
                                            } else {
                                                fullScreenFragment.popStack()
                                            }
                                        } else {
                                            if (this.action == 13) {
                                                // Code 13 hands the click to the product details
                                                // close handler.
                                                val lifecycle: ProductDetailsFragment =
                                                    this.target as ProductDetailsFragment
                                                lifecycle.onCloseButtonClicked()
                                            } else {
                                                if (this.action == 14) {
                                                    // Code 14 is a payment retry: the layouts swap, an
                                                    // analytics event is logged, and only then is the
                                                    // payment submitted again.
                                                    val fullScreenFragment: PaymentFragment =
                                                        target as PaymentFragment
                                                    // The support
                                                    // link gives way to the retry view.
                                                    fullScreenFragment.binding.bottomRelativeLayout.setVisibility(View.GONE)
                                                    fullScreenFragment.binding.topRelativeLayout.setVisibility(View.VISIBLE)
                                                    val bundle = Bundle()
                                                    bundle.putString("item_id", "clicked")
                                                    bundle.putString(
                                                        "content_type",
                                                        "Checkout|Try again"
                                                    )
                                                    // Logged as retry_option_in_payment_screen with
                                                    // fixed item_id and content_type values, so every
                                                    // retry produces the same event.
                                                    AnalyticsTracker2.getInstance().logEvent(
                                                        bundle,
                                                        "retry_option_in_payment_screen"
                                                    )
                                                    fullScreenFragment.submitPayment()
                                                } else {
                                                    if (this.action == 15) {
                                                        // Code 15 forwards the click like code 3 does, but
                                                        // through the ScreenClickListener type.
                                                        val fullScreenFragment: ScreenClickListener =
                                                            target as ScreenClickListener
                                                        fullScreenFragment.onClick(v)
                                                    } else {
                                                        if (this.action == 16) {
                                                            // Code 16 applies edit mode, sets isEditing after
                                                            // the call, then moves focus to the fifth edit field
                                                            // of the header section.
                                                            val fullScreenFragment: UserProfileFragment =
                                                                target as UserProfileFragment
                                                            fullScreenFragment.applyEditMode(true, false)
                                                            fullScreenFragment.isEditing = true
                                                            fullScreenFragment.focusField(fullScreenFragment.binding.headerSection.editFieldFive)
                                                        } else {
                                                            // Every code without its own branch, negatives and
                                                            // values above 16 included, passes the target and
                                                            // the clicked view to e.k, so the target must be of
                                                            // that e type.
                                                            com.lorrovia.sdk.ubform.sdk.field.view.e.k(
                                                                target as com.lorrovia.sdk.ubform.sdk.field.view.e,
                                                                v
                                                            )
                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        } else {
            // Code 2 opens a recently viewed item from the home list; the host is the static
            // HomeListAdapter.listener, which must be an ActionFragment attached to a
            // MainActivity.
            val fullScreenFragment: RecentlyViewedItemModel =
                target as RecentlyViewedItemModel
            val fragment: Fragment = HomeListAdapter.listener as ActionFragment
            val bundle = Bundle()
            val mainActivity: MainActivity = fragment.activity as MainActivity
            // The drawer is enabled before the item type is examined, so it also happens for a
            // type outside 0 to 2, where nothing else is done.
            mainActivity.isDrawerEnabled = true
            // Type 0 opens colour detail, type 1 opens product details for a plain product, and
            // type 2 opens product details for a product and colour pair.
            val type: Int = fullScreenFragment.getType()
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        // The product key is the text before the first | in the product colour id:
                        // P12|C7 gives P12.
                        val productColorId: String? =
                            fullScreenFragment.getItemProductColor().getProductColorId()
                        bundle.putString(
                            "product_key",
                            StringTokenizer(productColorId, "|").nextToken()
                        )
                        bundle.putString("color_key", fullScreenFragment.getItemProductColor().getColorUid())
                        // Both keys carry the same isFromColorDetail() value.
                        bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", fullScreenFragment.isFromColorDetail())
                        bundle.putBoolean("isFromColorDetail", fullScreenFragment.isFromColorDetail())
                        bundle.putBoolean("is_launch_recently_viewed_item", true)
                        // The screen is shown only while the host fragment still has an activity.
                        if (fragment.getActivity() != null) {
                            (fragment.getActivity() as MainActivity).showFragment(
                                ProductDetailsFragment.newInstance(bundle),
                                ProductDetailsFragment.TAG
                            )
                        }

                    }

                } else {
                    bundle.putString("product_key", fullScreenFragment.getItemProduct().getId())
                    bundle.putString("product_name", fullScreenFragment.getItemProduct().getName())
                    // A plain product opens with no colour or collection, so both keys are set to
                    // null explicitly.
                    bundle.putString("color_key", null)
                    bundle.putString("collectionId", null)
                    bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", fullScreenFragment.isFromColorDetail())
                    bundle.putBoolean("is_launch_recently_viewed_item", true)
                    if (fragment.getActivity() != null) {
                        (fragment.getActivity() as MainActivity).showFragment(
                            ProductDetailsFragment.newInstance(bundle),
                            ProductDetailsFragment.TAG
                        )
                    }

                }

            } else {
                // Type 0 needs only the colour uid; the detail fragment is built from it and 0,
                // then shown under its own tag.
                val uid: String? = fullScreenFragment.getItemColor().getUid()
                if (fragment.getActivity() != null) {
                    val colourDetailFragment = ColourDetailFragment(uid, 0)
                    (fragment.getActivity() as MainActivity).showFragment(
                        colourDetailFragment,
                        "tag_color_detail_page_fragment"
                    )
                }

            }

        }
    }

}

/*
 * Routes clicks to one of twenty-one actions chosen by the integer kind given at construction,
 * with an else branch for any other value. Each action casts the stored target to the type it
 * needs. Each instance is bound to one target and one kind. Many branches build a Bundle, attach
 * it to a new fragment and open it through MainActivity; others toggle views, dismiss sheets, show
 * dialogs or forward the click. A target whose runtime type does not match the cast for its kind
 * throws ClassCastException on the first click.
 */
package app.ui.clicks

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.core.events.ConsentEvent
import app.dialogs.CookieDialog
import app.ui.events.ConsentEventDispatcher
import app.ui.prefs.PreferenceStore
import com.norsazo.adapters.HomeListAdapter
import com.norsazo.adapters.ArticlesAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.NavigationListener
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.nixcolorscanner.ColourScanResultHolder
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter
import com.norsazo.views.SuggestionBottomSheet2
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ActionFragment
import com.norsazo.views.fragments.InspirationDetailFragment
import com.norsazo.views.fragments.OnboardingWelcomeFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.login.ForgotPasswordCallback
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductsDetailFragment
import com.norsazo.views.fragments.products.ProductsListFragment
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

/**
 * Shared click listener: [kind] selects which action runs on [target].
 */
class ClickDispatcher5(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The kind is checked on every click. Values 0–20 match the companion constants; any other
     * value falls into the else branch, which casts target to d_2 and calls through its a_5
     * member.
     */
    override fun onClick(view: View) {
        when (kind) {

            VENDOR_SELECT -> {
                val screen = target as ConsentSettingsFragment
                // The isAdded check stops a second tap from showing the vendor list fragment again
                // while it is already shown. The activity check keeps requireActivity from
                // throwing on a detached screen.
                if (!screen.vendorsListFragment.isAdded && screen.activity != null) {
                    // Arguments are set before show so the vendor list opens with the unfiltered
                    // flag.
                    screen.vendorsListFragment.arguments =
                        androidx.core.os.bundleOf("IS_FILTERED_VENDOR_LIST" to false)
                    screen.vendorsListFragment.show(
                        screen.requireActivity().supportFragmentManager,
                        "OT_VENDOR_LIST"
                    )
                    // The consent event is sent only on the path where the list was actually
                    // shown, after show has been called.
                    ConsentEventDispatcher.dispatch(ConsentEvent(12), screen.eventListener)
                }
            }

            START_PROJECT_ONBOARDING -> {
                val screen = target as ProjectScreen
                // The consent event is dispatched before navigate(3) runs.
                ConsentEventDispatcher.dispatch(ConsentEvent(13), screen.eventListener)
                screen.navigate(3)
            }

            GIFT_CARD_SUBMIT -> (target as com.adyen.checkout.dropin.ui.giftcard.b_2).t0().m()

            LOAD_MORE_INSPIRATION -> {
                val inspiration = target as InspirationModelWithColourList
                // The fragment comes from the adapter's static listener, not from the clicked
                // view. That listener must be a Fragment hosted by a MainActivity, or the casts
                // here and below throw.
                val fragment = HomeListAdapter.listener as androidx.fragment.app.Fragment
                val colorCollectionId = inspiration.trendsCollection.colorCollectionId
                PreferenceStore.getString(
                    fragment.context,
                    "norsazo_configurations",
                    0,
                    "bannerLinkedCollection",
                    null
                ).equals(colorCollectionId, ignoreCase = true)
                // The whole inspiration model goes to the detail screen as a Parcelable under
                // "inspiration_model".
                val bundle = Bundle()
                bundle.putParcelable("inspiration_model", inspiration)
                val activity = fragment.activity as MainActivity
                val detailFragment = InspirationDetailFragment()
                detailFragment.arguments = bundle
                activity.openFragment(detailFragment)
            }

            // Hands the clicked item to the adapter's shared listener; target must be a
            // MyPhotosListIdeaDetailItemModel.
            IDEA_PHOTO_DETAIL -> ArticlesAdapter.itemClickListener
                .onIdeaClick(target as MyPhotosListIdeaDetailItemModel)

            TOOLBAR_BACK -> (target as BaseFragment).onToolbarBackClick(view)

            CAPTURE_NEW_METHOD -> {
                val holder = target as ColourScanResultHolder
                // Old results are cleared and the adapter is notified before startListening, so
                // the list shows empty while the new scan runs.
                holder.scannedColours.clear()
                holder.adapter.notifyDataSetChanged()
                holder.scanner.startListening(holder)
                // Rotates the image about its own centre (pivot 0.5, 0.5 relative to self),
                // turning 0 to 359 degrees. Each turn takes 1500 ms and the animation repeats with
                // no end set here.
                val animation: Animation = RotateAnimation(
                    0.0f, 359.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 1500L
                animation.repeatCount = Animation.INFINITE
                holder.binding.refreshImage.startAnimation(animation)
                // The refresh text is made unclickable and grey while the scan runs.
                holder.binding.refreshText.isClickable = false
                holder.binding.refreshText.setTextColor(Color.GRAY)
            }

            VISUALIZER_FROM_ACTION_BOTTOM_SHEET -> {
                val sheet = target as PhotoActionBottomSheet
                // The sheet is dismissed first; the null check then skips navigation when the
                // sheet has no activity.
                sheet.dismiss()
                if (sheet.activity as MainActivity? != null) {
                    // With a photo path, the visualizer opens on that image at position 0 with the
                    // idea id and name. Without one, the stored visualization details are passed
                    // whole under "viz_data_key".
                    if (sheet.item.photoPath != null) {
                        val visualizer = VisualizerFragment()
                        val bundle = Bundle()
                        bundle.putString("ideaImage", PhotoActionBottomSheet.resolvePhotoPath(sheet.item))
                        bundle.putInt("selectedPosition", 0)
                        bundle.putInt("idea_id_key", sheet.item.ideaId)
                        bundle.putString("idea_name_key", sheet.item.ideaName)
                        visualizer.arguments = bundle
                        (sheet.activity as MainActivity).openFragment(visualizer)
                    } else {
                        val myIdeaVisualizationDetails = sheet.item.myIdeaVisualizationDetails
                        val visualizer = VisualizerFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("viz_data_key", myIdeaVisualizationDetails)
                        visualizer.arguments = bundle
                        (sheet.activity as MainActivity).openFragment(visualizer)
                    }
                }
            }

            START_PROJECT_FAB -> {
                val activity = target as MainActivity
                com.google.android.play.core.appupdate.d_2.K("Project Started", "Click", null)
                // Only a current fragment that is added is looked at. Only the child in its
                // container that implements NavigationListener receives onSecondary; otherwise the
                // click does nothing beyond the call above.
                val current = activity.currentFragment
                if (current != null && current.isAdded) {
                    val fragment = current.childFragmentManager
                        .findFragmentById(current.binding.container.id)
                    if (fragment is NavigationListener) {
                        fragment.onSecondary()
                    }
                }
            }

            COOKIE_ESSENTIAL -> (target as CookieDialog).onEssentialCookieTapped()

            ONBOARDING_START_PROJECT -> {
                val fragment = target as OnboardingWelcomeFragment
                // Stores the skip marker in preferences, then resets MainActivity to home with
                // true.
                fragment.preferences.setString("onboardingFirebaseEventSkipClicked", "onboarding_welcome_skip")
                (fragment.requireActivity() as MainActivity).resetToHome(true)
            }

            // Forwards the same view to the target's own listener, so target must itself implement
            // View.OnClickListener.
            ACTION_FRAGMENT_CLICK -> (target as View.OnClickListener).onClick(view)

            BANNER_SHARE_FIELD -> {
                val fragment = target as BannerFragment
                // Swaps the skeleton placeholder for the real content layout.
                fragment.binding.skeletonLayout.visibility = View.GONE
                fragment.binding.contentLayout.visibility = View.VISIBLE
            }

            NEW_METHOD_CLICK_LISTENER -> (target as ColourScannerPlusFragment)
                .showColourAccuracyDialog(false)

            FORGOT_PASSWORD_CALLBACK -> {
                val fragment = target as ForgotPasswordFragment
                // Offline, only an alert is shown and no fields change. Online, sign-in is
                // disabled before validation so the form cannot be submitted again while this
                // click is handled.
                if (DialogUtils.isNetworkAvailable(fragment.requireContext())) {
                    fragment.setSignInEnabled(false)
                    val email = fragment.binding.searchEditText.text.toString()
                    val viewModel = fragment.viewModel
                    val callback = ForgotPasswordCallback(fragment, email)
                    // A valid email shows the container and adds the reset subscription to the
                    // view model's disposables. The callback is built with the fragment and the
                    // email.
                    if (ValidationUtils.isValidEmail(email)) {
                        fragment.binding.container.visibility = View.VISIBLE
                        viewModel.disposables.add(
                            viewModel.repository.resetPassword(email, LoginCallbackAdapter(callback))
                        )
                    } else {
                        // An invalid email re-enables sign-in, hides the container, shows the
                        // title text and puts the error background on the input field.
                        fragment.setSignInEnabled(true)
                        fragment.binding.container.visibility = View.GONE
                        fragment.binding.titleText.visibility = View.VISIBLE
                        fragment.binding.searchEditText.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                } else {
                    DialogUtils.showAlert(
                        fragment.requireContext(),
                        com.google.android.gms.internal.measurement.z0.c(
                            fragment.activity,
                            "login_error_go_online_reset"
                        ),
                        null
                    )
                }
            }

            MY_PROJECTS_START_PROJECT -> {
                val fragment = target as MyProjectsFragment
                (fragment.activity as MainActivity).isNewProjectPending = false
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated")
                com.google.android.play.core.appupdate.d_2.K("Project Started", "Click", null)
                com.facebook.internal.security.b_2.c0("new_project_triggered_from", "all_Projects")
                // parentFragment is force-unwrapped. This kind therefore only works for a
                // MyProjectsFragment nested in another fragment; otherwise it throws
                // NullPointerException.
                NewProjectBottomSheet().showSheet(fragment.parentFragment!!.fragmentManager)
            }

            SPECIFY_COAT_CLICK_LISTENER -> {
                val fragment = target as PaintCalculatorFragment2
                // The hint is the msg2 text formatted with the product's numberOfCoats, followed
                // by the msg3 text. Both product and activity are force-unwrapped, so either being
                // null throws.
                SuggestionBottomSheet2.newInstance(
                    String.format(
                        com.google.android.gms.internal.measurement.z0.c(
                            fragment.context,
                            "paintcalculator_estimate_coat_hint_msg2"
                        ),
                        fragment.product!!.numberOfCoats
                    ) + com.google.android.gms.internal.measurement.z0.c(
                        fragment.context,
                        "paintcalculator_estimate_coat_hint_msg3"
                    )
                ).show(fragment.activity!!.supportFragmentManager, null)
            }

            OPEN_SECOND_PRODUCT -> {
                val fragment = target as ProductCompareFragment
                // The second product opens only when there are at least two entries and index 1 is
                // non-null. For example, with one product the size check fails first, so index 1
                // is never read and popStack runs instead.
                if (fragment.products.size >= 2 && fragment.products[1] != null) {
                    fragment.openProduct(fragment.products[1])
                } else {
                    fragment.popStack()
                }
            }

            NAVIGATE_TO_PRODUCTS_DETAIL -> {
                val fragment = target as ProductsListFragment
                val bundle = Bundle()
                // The detail screen receives only the isFromIdeaPage flag taken from the list
                // fragment.
                bundle.putBoolean("isFromIdeaPage", fragment.isFromIdeaPage)
                val activity = fragment.activity as MainActivity
                val detailFragment = ProductsDetailFragment()
                detailFragment.arguments = bundle
                activity.openFragment(detailFragment)
            }

            // Goes back by calling the address fragment's own onBackPressed.
            ADDRESS_DEBOUNCE_CLICK_LISTENER -> (target as AddressFragment).onBackPressed()

            MY_IDEAS_CLICK_LISTENER -> {
                val fragment = target as UserProfileFragment
                val bundle = Bundle()
                // The projects screen gets "hideButtomSheet" set to true and is opened with
                // MyProjectsFragment's class name as its tag.
                bundle.putBoolean("hideButtomSheet", true)
                val projects = MyProjectsFragment()
                projects.arguments = bundle
                (fragment.requireActivity() as MainActivity)
                    .openFragmentWithTag(projects, MyProjectsFragment::class.java.name)
            }

            else -> (target as com.lorrovia.sdk.ubform.sdk.page.view.d_2).a_5.k()
        }
    }

    /**
     * Kinds are consecutive from 0 to 20. A new kind needs both a constant here and a branch in
     * onClick, or its clicks fall into the else branch.
     */
    companion object {
        const val VENDOR_SELECT = 0
        const val START_PROJECT_ONBOARDING = 1
        const val GIFT_CARD_SUBMIT = 2
        const val LOAD_MORE_INSPIRATION = 3
        const val IDEA_PHOTO_DETAIL = 4
        const val TOOLBAR_BACK = 5
        const val CAPTURE_NEW_METHOD = 6
        const val VISUALIZER_FROM_ACTION_BOTTOM_SHEET = 7
        const val START_PROJECT_FAB = 8
        const val COOKIE_ESSENTIAL = 9
        const val ONBOARDING_START_PROJECT = 10
        const val ACTION_FRAGMENT_CLICK = 11
        const val BANNER_SHARE_FIELD = 12
        const val NEW_METHOD_CLICK_LISTENER = 13
        const val FORGOT_PASSWORD_CALLBACK = 14
        const val MY_PROJECTS_START_PROJECT = 15
        const val SPECIFY_COAT_CLICK_LISTENER = 16
        const val OPEN_SECOND_PRODUCT = 17
        const val NAVIGATE_TO_PRODUCTS_DETAIL = 18
        const val ADDRESS_DEBOUNCE_CLICK_LISTENER = 19
        const val MY_IDEAS_CLICK_LISTENER = 20
    }
}

/*
 * Runs one of many screen-specific actions when a view is clicked. The integer caseId, fixed at
 * construction, chooses the action. The target is typed Any and is cast inside each branch to the
 * class that branch expects. A caller must pair the object to act on with the matching case
 * number, because a mismatched pair fails with a ClassCastException only when the click happens.
 * Most branches dismiss a dialog, navigate through MainActivity or forward the click to the
 * target, and the final branch checks and submits the user profile form.
 */
package app.ui.clicks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.c
import com.adyen.checkout.card.component
import com.adyen.checkout.card.k
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseFragment
import com.norsazo.model.profile.ProfileRegistrationAddressData
import com.norsazo.nixcolorscanner.NixScannerFragment
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.utils.CollectionHelper
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.StringUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.views.TrendsCollectionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.FirstTimeSetupFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment2
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ClearCartDialog
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2
import com.norsazo.views.fragments.userprofile.ProfileResultListener
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.norsazo.viewmodels.ProfileCallback

/**
 * Both properties are read on every click and never change, so one instance always performs the
 * same action on the same object.
 */
class ClickDispatcher(val target: Any, val caseId: Int): View.OnClickListener {
    /**
     * The clicked view is used only where a branch must tell buttons apart (cases 2, 3 and 5);
     * every other branch ignores it.
     */
    override fun onClick(v: View) {

        when (caseId) {
            //BannerFragment
            0 -> {
                // After this bare cast Kotlin smart-casts target to BannerFragment, so the next
                // line can call trackClick on it directly.
                target as BannerFragment
                target.trackClick("Banner - Close", true)

            }
            1 -> {
                // The branch sets a field on the component to 0 and calls k(), then shows the
                // primary brand logo at full opacity and dims the secondary one to 0.2.
                target as CardView
                (target.component as com.adyen.checkout.card.h_2).k_3.k = 0
                target.k()
                target.c.cardBrandLogoContainerPrimary.alpha = 1.0f
                target.c.cardBrandLogoContainerSecondary.alpha = 0.2f

            }
            //RecentColoursBottomSheetFragment
            2 -> {
                // The static handler receives the view so it can branch on which control inside
                // the sheet was clicked.
                RecentColoursBottomSheetFragment.handleClick(target as RecentColoursBottomSheetFragment, v)
            }


            //BaseFragment
            3 -> {
                // Here the target only has to implement BaseFragment.ToolbarFilterListener; it
                // need not be a BaseFragment.
                BaseFragment.onFilterBackClick(target as BaseFragment.ToolbarFilterListener, v)

            }

            //NixScannerFragment
            4 -> {

                // The back press goes through the hosting activity, so the fragment must be
                // attached to a MainActivity when the click arrives.
                val fragment = target as NixScannerFragment
                (fragment.activity as MainActivity)!!.onBackPressed()


            }
            // StartNixScanFragment
            5 -> {

                val fragment = target as StartNixScanFragment

                val id = v.id
                // Only the scan and disconnect buttons act; a click from any other view id does
                // nothing.
                when (id) {
                    R.id.btnNixScan -> {
                        fragment.startScan()
                    }
                    R.id.btn_disconnect -> {
                        fragment.scanController.disconnect()
                    }
                }

            }

            6 -> {

                // The dialog is dismissed first and only then passed on to g().
                val dialog=target as Dialog
                dialog.dismiss()
                retrofit2.adapter.rxjava2.d_2.e().g(dialog)

            }

            //TrendsCollectionBottomSheet
            7-> {

                val dialog=target as TrendsCollectionBottomSheet
                dialog.dismiss()

            }

            //FirstTimeSetupFragment
            8-> {

                // Setup completion is handled by the hosting activity, so the fragment must still
                // be attached to a MainActivity.
                val fragment=target as FirstTimeSetupFragment
                (fragment.activity as MainActivity?)!!.completeFirstTimeSetup()

            }

            //BackNavFragment
            9-> {

                // In this case the target is the activity itself, not a fragment.
                val activity = target as MainActivity
                activity.onBackPressed()

            }

            //ColourDetailFragment2
            10-> {

                val fragment = target as ColourDetailFragment2

                // The click is logged with the colour's primary label before the availability
                // check, so it is recorded even when no product list opens.
                com.google.android.play.core.appupdate.d_2.K("Product Finder Click",
                    "Click",
                    fragment.colour.primaryLabel)
                // The product list opens only when productAvailable is true and the fragment still
                // has an activity.
                if (fragment.productAvailable) {
                    if (fragment.activity as MainActivity? != null) {
                        (fragment.activity as MainActivity).isFragmentVisible = true
                        (fragment.activity as MainActivity).isColorDetailPending = true

                        // The colour, the idea's id, name and space, and the chosen hue bar index
                        // become the arguments of the new ProductsFragment, and the activity flags
                        // above are set before it opens.
                        val bundle = Bundle()
                        bundle.putParcelable("color_key", fragment.colour)
                        bundle.putBoolean("isFromColorDetail", true)
                        bundle.putInt("idea_id_key", fragment.ideaId)
                        bundle.putString("idea_name_key", fragment.ideaName)
                        bundle.putString("idea_space_key", fragment.ideaSpace)
                        bundle.putInt(
                            "selected_hue_bar_index",
                            fragment.hueBarIndex
                        ) // Pass the selected hue bar index
                        val activity = fragment.activity as MainActivity
                        val productsFragment = ProductsFragment()
                        productsFragment.arguments = bundle
                        activity.openFragment(productsFragment)
                    }
                }

            }
            //AlertDialogHelper
            11-> {

                val fragment = target as AlertDialogHelper
                fragment.dismiss()


            }
            // LoginFragment
            12-> {

                val fragment = target as LoginFragment


                // Without a network connection the forgot-password screen is not opened, and a
                // localized info dialog is shown instead.
                if (DialogUtils.isNetworkAvailable(fragment.requireContext())) {
                    val forgotPasswordFragment = ForgotPasswordFragment()
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "signUpVisibilityOnForgotPassword",
                        true
                    )
                    // The email typed on the login screen is trimmed and carried over, so leading
                    // or trailing spaces are not passed on.
                    bundle.putString(
                        "emailAddress",
                        fragment.binding.inputField.text.toString().trim()
                    )
                    forgotPasswordFragment.arguments = bundle
                    (fragment.requireActivity() as MainActivity)!!.replaceChildFragment(
                        forgotPasswordFragment,
                        ForgotPasswordFragment::class.java.name
                    )
                } else DialogUtils.showInfoDialog(
                    fragment.requireContext(),
                    fragment.getLocalizedString("login_error_go_online_reset"),
                    null
                )

            }

            //SignUpTermsConsentFragment
            13-> {

                // Each click builds a new LoginFragment and opens it with its class name as the
                // tag.
                val fragment = target as SignUpTermsConsentFragment
                (fragment.activity as MainActivity)!!.openChildFragmentWithTag(
                    LoginFragment(),
                    LoginFragment::class.java.name
                )


            }

            // IdeaDetailsFragment
            14-> {


                val fragment = target as IdeaDetailsFragment
                // The guard protects the requireContext and requireActivity calls below, which
                // throw when the fragment is not attached.
                if (fragment!!.checkIfFragmentAttached(fragment.context)) {

                    // Both halves of values are passed to w() as its fourth and fifth arguments,
                    // after 0, the idea id and the idea name and before the space key.
                    val values = CollectionHelper.fromContext(fragment.requireContext())
                    val multiCollectionBaseFragment =
                        com.google.android.play.core.appupdate.d_2.w(
                            0,
                            fragment.ideaId,
                            fragment.ideaName,
                            values.first,
                            values.second,
                            fragment.spaceKey
                        )
                    (fragment.requireActivity() as MainActivity)!!.addChildFragment(
                        multiCollectionBaseFragment,
                        "MultiCollectionBaseFragment"
                    )
                }

            }

            //PaintCalculatorFragment2
            15-> {
                val fragment = target as PaintCalculatorFragment2
                // A click disposes the fragment's cart subscription; cartObserver must be set by
                // then, or the !! throws.
                fragment.cartObserver!!.dispose()
            }

            // ProductCompareFragment
            16-> {

                val fragment = target as ProductCompareFragment

                // This branch always works on the second compared product, index 1, so products
                // must hold at least two entries.
                fragment.highlightProduct(fragment.binding.secondProductItem)
                var productName= fragment.products.get(1).getName()
                com.facebook.internal.security.b_2.l0(productName)
                fragment.viewModel.selectProduct( fragment.products.get(1).productId)
                val compareAdapter = fragment.compareAdapter
                // The adapter's own list is cleared and refilled in place with a freshly built
                // comparison. notifyDataSetChanged then redraws every row, because any row may
                // change after a new product is selected.
                val items = fragment.buildCompareList()
                compareAdapter.items.clear()
                compareAdapter.items.addAll(items)
                compareAdapter.notifyDataSetChanged()
            }

            //ShoppingCartFragment2
            17-> {

                val fragment = target as ShoppingCartFragment2
                val mainActivity = fragment.requireActivity() as MainActivity
                // Passing the toolbar's clear item to onOptionsItemSelected sends this click down
                // the same path as the menu action. The activity's menu must already be created,
                // or the !! throws.
                val clearItem = mainActivity.menu!!.findItem(R.id.action_home_clear)
                mainActivity.onOptionsItemSelected(clearItem)

            }

            // ClearCartDialog
            18-> {

                val dialog = target as ClearCartDialog
                dialog.dismiss()

            }
            //PaymentFragment
            19-> {

                val fragment: PaymentFragment = target as PaymentFragment

                    fragment.popBackToPayment()

            }
            /* UserProfileFragment */
            else-> {
                // Every caseId not matched above lands here, so any number outside 0 to 19 is
                // treated as a profile save.
                val fragment = target as UserProfileFragment
                    if (DialogUtils.isNetworkAvailable(fragment.requireContext())) {
                        var firstName = fragment.binding.headerSection.editFieldTwo.text!!.toString()
                        var lastname = fragment.binding.headerSection.editFieldThree.text!!.toString()
                        val isFirstNameValid: Boolean
                        // Each name is checked on its own, so both fields can show errors at the
                        // same time. An empty name gets the required message, a name that fails
                        // isLettersOnly gets the invalid-name message, and a valid name hides its
                        // error label and restores the normal background.
                        if (StringUtils.isEmpty(firstName)) {
                            fragment.personalBinding.labelEight.text = fragment.localize("newsletter_required_msg")
                            fragment.binding.headerSection.labelEight.visibility = View.VISIBLE
                            fragment.binding.headerSection.editFieldTwo.setBackgroundResource(R.drawable.edit_text_error_background)
                            isFirstNameValid = false
                        } else if (ValidationUtils.isLettersOnly(firstName)) {
                            fragment.binding.headerSection.labelEight.visibility = View.GONE
                            fragment.binding.headerSection.editFieldTwo.setBackgroundResource(R.drawable.edit_text_background)
                            isFirstNameValid = true
                        } else {
                            fragment.personalBinding.labelEight.text = fragment.localize("Login_error_invalid_name")
                            fragment.binding.headerSection.labelEight.visibility = View.VISIBLE
                            fragment.binding.headerSection.editFieldTwo.setBackgroundResource(R.drawable.edit_text_error_background)
                            isFirstNameValid = false
                        }
                        val isLastNameValid: Boolean
                        if (StringUtils.isEmpty(lastname)) {
                            fragment.personalBinding.titleLabel.text = fragment.localize("newsletter_required_msg")
                            fragment.binding.headerSection.titleLabel.visibility = View.VISIBLE
                            fragment.binding.headerSection.editFieldThree.setBackgroundResource(R.drawable.edit_text_error_background)
                            isLastNameValid = false
                        } else if (ValidationUtils.isLettersOnly(lastname)) {
                            fragment.binding.headerSection.titleLabel.visibility = View.GONE
                            fragment.binding.headerSection.editFieldThree.setBackgroundResource(R.drawable.edit_text_background)
                            isLastNameValid = true
                        } else {
                            fragment.personalBinding.titleLabel.text = fragment.localize("Login_error_invalid_name")
                            fragment.binding.headerSection.titleLabel.visibility = View.VISIBLE
                            fragment.binding.headerSection.editFieldThree.setBackgroundResource(R.drawable.edit_text_error_background)
                            isLastNameValid = false
                        }
                        // The update is sent only when both names pass; otherwise the only effect
                        // of the click is the error display set above.
                        if (isFirstNameValid && isLastNameValid) {
                            fragment.binding.divider.visibility = View.VISIBLE

                            val data = fragment.binding.profile
                            val profileRegistrationAddressData: ProfileRegistrationAddressData? =
                                data.details.address
                            // the mobile number is stored with the country code prefix
                            var code: String = if (!fragment.personalBinding.editFieldFour.text.toString().trim()
                                    .isEmpty()
                            ) String.format("%1\$s-%2\$s", "+34", fragment.personalBinding.editFieldFour.text.toString()) else ""
                            profileRegistrationAddressData!!.mobile = code

                            val viewModel = fragment.viewModel
                            // The subscription is added to the view model's disposables so it is
                            // released along with them. The result comes back through a
                            // ProfileCallback that wraps a ProfileResultListener for this
                            // fragment.
                            val disposable =
                                viewModel!!.repository!!.updateProfile(data, ProfileCallback(viewModel, ProfileResultListener(fragment)))
                            viewModel.disposables!!.add(disposable)
                        }
                    } else DialogUtils.showInfoDialog(
                        fragment.requireContext(),
                        fragment.localize("login_error_network_status"), null)


            }


        }
    }
}

package app.ui.clicks

import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.measurement.z0
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.ToastDialog
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.views.CollectionSelectionBottomSheet
import com.norsazo.views.NameListBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.OnboardingWelcomeFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginViewModelCallback
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.shoppingcart.PaymentFragment

/** Click listener shared by several screens; [kind] selects what a click on [target] does. */
class NameListOkListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // A photo of an idea opens its actions (visualise, share, delete, download), on the
            // screen that shows the tapped tile (the project's page or its photos' "View all").
            1 -> {
                val fragment = FragmentManager.findFragment<Fragment>(view)
                val sheet = PhotoActionBottomSheet(target as MyPhotosListIdeaDetailItemModel)
                // opened from the project's photos: a confirmed delete removes the photo
                sheet.arguments = Bundle().apply { putBoolean("isFromPhotosList", true) }
                sheet.show(fragment.childFragmentManager, PhotoActionBottomSheet::class.java.name)
            }
            3 -> (target as NameListBottomSheet).dismiss()
            // Download: the photo goes into the device gallery.
            4 -> {
                val sheet = target as PhotoActionBottomSheet
                val context = sheet.requireContext()
                val path = PhotoActionBottomSheet.resolvePhotoPath(sheet.item)
                sheet.dismiss()
                val saved = path != null && MediaStore.Images.Media.insertImage(
                    context.contentResolver, BitmapFactory.decodeStream(context.contentResolver.openInputStream(android.net.Uri.parse(path))), "Image", null) != null
                ToastDialog(context, z0.c(context,
                    if (saved) "tooltips_visualisation_save_image" else "tooltips_visualisation_failed_save")).show()
            }
            // The intro is left for the welcome screen, in the same container.
            6 -> leaveIntro(target as Fragment)
            // Visualise now with the shown colour, for the idea the detail was opened for.
            9 -> {
                val fragment = target as ColourDetailFragment
                val args = Bundle()
                args.putInt("selectedPosition", 0)
                args.putParcelableArrayList("colorList", arrayListOf(fragment.color!!))
                args.putInt("idea_id_key", fragment.ideaId)
                args.putString("idea_name_key", fragment.ideaName)
                val visualizer = VisualizerFragment()
                visualizer.arguments = args
                (fragment.activity as MainActivity).openFragment(visualizer)
            }
            // Sign in: both fields are checked first and each invalid one is marked.
            12 -> {
                val fragment = target as LoginFragment
                val binding = fragment.binding
                val email = binding.inputField.text.toString().trim()
                val password = binding.emailInput.text.toString()
                val emailValid = ValidationUtils.isValidEmail(email)
                val passwordValid = ValidationUtils.isValidPassword(password)
                binding.hintText.visibility = if (emailValid) View.GONE else View.VISIBLE
                binding.labelText.visibility = if (passwordValid) View.GONE else View.VISIBLE
                binding.inputField.setBackgroundResource(
                    if (emailValid) R.drawable.edit_text_background else R.drawable.edit_text_error_background)
                binding.emailInput.setBackgroundResource(
                    if (passwordValid) R.drawable.edit_text_background else R.drawable.edit_text_error_background)
                if (emailValid && passwordValid) {
                    if (DialogUtils.isNetworkAvailable(fragment.requireContext())) {
                        fragment.setSignInButtonEnabled(false)
                        fragment.viewModel.login(email, password, LoginViewModelCallback(fragment))
                    } else {
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                            fragment.getLocalizedString("login_error_go_online_signin"), null)
                    }
                }
            }
            // "I already have an account" opens the sign-in screen.
            13 -> {
                val fragment = target as Fragment
                (fragment.activity as MainActivity).openFragmentWithTag(LoginFragment(), LoginFragment::class.java.name)
            }
            // The product's colour collections, to choose the one to pick colours from.
            14 -> {
                val fragment = target as PaintCalculatorFragment2
                val sheet = CollectionSelectionBottomSheet()
                sheet.collections = fragment.collectionList
                sheet.listener = fragment
                sheet.show(fragment.childFragmentManager, "BottomSheet")
            }
            // The order summary header folds its details in and out.
            else -> {
                val binding = (target as PaymentFragment).binding
                val open = binding.bottomLayout.visibility != View.VISIBLE
                binding.bottomLayout.visibility = if (open) View.VISIBLE else View.GONE
                binding.rightIcon.rotation = if (open) 180f else 0f
            }
        }
    }

    companion object {
        /** Replaces the intro with the welcome screen in the container the intro sits in. */
        @JvmStatic
        fun leaveIntro(intro: Fragment) {
            if (!intro.isAdded) {
                return
            }
            val container = intro.requireView().parent as View
            intro.parentFragmentManager.beginTransaction()
                .replace(container.id, OnboardingWelcomeFragment())
                .commit()
        }
    }
}

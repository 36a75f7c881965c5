package app.ui.clicks

import com.norsazo.utils.DialogUtils
import com.norsazo.views.fragments.colours.ColourDetailFragment

/** Going on without signing in adds the colour when online, else shows the go-online text. */
class SignInPromptListener(
    val kind: Int,
    val fragment: ColourDetailFragment,
    val offlineMessage: String?,
    val cookieMessage: String?
) : DialogUtils.DismissCallback {
    override fun onDismiss() {
        if (fragment.loginHelper!!.checkConnectivity(fragment.requireActivity(), offlineMessage)) {
            fragment.addColor()
        }
    }
}

package a.a.a.a.b.d.c

import android.widget.CompoundButton
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment

/** The terms box: accepting it turns "Create account" on and clears the terms error. */
class b_2(val fragment: SignUpTermsConsentFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.termsAccepted = checked
        if (checked) {
            fragment.updateSignUpButton(true)
            fragment.showTermsError(false)
        }
    }
}

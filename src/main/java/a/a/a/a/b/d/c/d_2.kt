package a.a.a.a.b.d.c

import android.widget.CompoundButton
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment

/** The newsletter box: whether the new account opts into marketing mail. */
class d_2(val fragment: SignUpTermsConsentFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.optIntoMarketing = checked
    }
}

/*
 * Focus listener that, once focus leaves the field, reads the fragment's password check and sets
 * two binding views from that one result.
 */
package com.adyen.checkout.card

import android.view.View
import com.norsazo.es.procolor.R
import com.norsazo.views.fragments.login.SignUpFragment

/** Leaving the sign-up password field marks it when the password misses a rule. */
class z(val fragment: SignUpFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Gaining focus or an empty password changes nothing, so the views keep the state the last
        // check left.
        if (!hasFocus && !fragment.userData.isPasswordEmpty()) {
            val valid = fragment.userData.isValidPassword
            fragment.binding.errorText.visibility = if (valid) View.GONE else View.VISIBLE
            fragment.binding.emailField.setBackgroundResource(
                if (valid) R.drawable.edit_text_background else R.drawable.edit_text_error_background)
        }
    }
}

/*
 * When the field loses focus with a non-empty name, the name check shows or hides the hint and
 * sets the field's normal or error background.
 */
package com.adyen.checkout.bacs

import android.view.View
import com.norsazo.es.procolor.R
import com.norsazo.views.fragments.login.SignUpFragment

/** Leaving the sign-up name field marks it when the name is not valid. */
class g(val fragment: SignUpFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // An empty name, or gaining focus, changes nothing.
        if (!hasFocus && !fragment.userData.isNameEmpty()) {
            val valid = fragment.userData.isValidName
            fragment.binding.hintText.visibility = if (valid) View.GONE else View.VISIBLE
            fragment.binding.passwordField.setBackgroundResource(
                if (valid) R.drawable.edit_text_background else R.drawable.edit_text_error_background)
        }
    }
}

package com.adyen.checkout.bcmc

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norsazo.views.fragments.SearchFragment

/** The search field shows the keyboard while it has focus and hides it after. */
class g(val fragment: SearchFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            keyboard.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

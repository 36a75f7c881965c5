package com.adyen.checkout.dropin.ui.base

import com.adyen.checkout.core.log.a_2

object DropInLogTags {
    /**
     * Evaluated once, on first access to DropInLogTags.
     */
    val logTag: String = a_2.getTag()
}

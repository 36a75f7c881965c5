/*
 * Holds one shared log tag, computed once on first access of the object.
 */
package com.adyen.checkout.dropin.ui.base

import com.adyen.checkout.core.log.LogUtil

object DropInLogTags {
    val logTag: String = LogUtil.getTag()
}

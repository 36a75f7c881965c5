package com.lorrovia.sdk.ubform.sdk

/**
 * What a form reports to its host.
 */
interface FormCallbacks {
    /**
     * The form left the screen, submitted or dismissed.
     */
    fun onFormHidden()
}

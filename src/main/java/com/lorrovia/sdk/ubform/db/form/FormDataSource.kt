package com.lorrovia.sdk.ubform.db.form

import kotlinx.coroutines.flow.l0

/**
 * Stores and reads form content keyed by form id.
 */
internal interface FormDataSource {
    fun saveForm(formId: String, formContent: String?): l0
    fun getForm(formId: String): l0
}

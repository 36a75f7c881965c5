/*
 * Declares saving form content by id and reading it back, each returned as a Flow.
 */
package com.lorrovia.sdk.ubform.db.form

import kotlinx.coroutines.flow.Flow

internal interface FormDataSource {
    fun saveForm(formId: String, formContent: String?): Flow<Int>
    fun getForm(formId: String): Flow<String>
}

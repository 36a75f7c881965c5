/*
 * Stores and reads form content in the forms table, keyed by form id, with each operation passed
 * as a block to o.e together with the database.
 */
package com.lorrovia.sdk.ubform.db.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import kotlinx.coroutines.flow.Flow

internal class FormDataSourceImpl(private val db: SQLiteDatabase) : FormDataSource {

    override fun saveForm(formId: String, formContent: String?): Flow<Int> =
        o.e(db) {
            val columnValues = ContentValues().apply {
                put("id", formId)
                put("form", formContent)
            }
            // replace inserts or overwrites the row with the same id primary key, so saving a form
            // twice leaves one row. The returned row id, or -1 on error, is narrowed to Int.
            it.replace("forms", null, columnValues).toInt()
        }

    override fun getForm(formId: String): Flow<String> =
        o.e(db) {
            val cursor = db.rawQuery("SELECT * FROM forms WHERE id = ?", arrayOf(formId))
            val form = cursor.use {
                // When no row matches the id, the empty string is returned instead.
                if (it.moveToFirst()) {
                    cursor.getString(
                        cursor.getColumnIndex(
                            "form"
                        )
                    )
                } else ""
            }
            form
        }
}

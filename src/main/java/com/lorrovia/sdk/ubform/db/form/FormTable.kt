/*
 * Builds the forms table with a VARCHAR id primary key and a VARCHAR form column, and can rebuild
 * it empty.
 */
package com.lorrovia.sdk.ubform.db.form

import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.db.DbTable
import kotlinx.coroutines.flow.Flow

internal class FormTable : DbTable {
    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(createFormTableQuery())
        }

    /**
     * IF NOT EXISTS lets this query run again on an existing table without error.
     */
    fun createFormTableQuery(): String =
        String.format(
            "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);",
            "forms",
            "id",
            "form"
        )

    override fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(
                String.format(
                    "DROP TABLE IF EXISTS %s",
                    "forms"
                )
            )
            // Recreating the table right after the drop leaves callers with an empty forms table
            // rather than no table.
            it.execSQL(createFormTableQuery())
        }
}

/*
 * Builds the telemetry table with an autoincrement integer id and a VARCHAR log column, and can
 * rebuild it empty.
 */
package com.lorrovia.sdk.ubform.db.telemetry

import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.db.DbTable
import kotlinx.coroutines.flow.Flow

internal class TelemetryTable : DbTable {
    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(createTelemetryTableQuery())
        }

    fun createTelemetryTableQuery(): String =
        String.format(
            "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);",
            "telemetry",
            "id",
            "log"
        )

    override fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(
                String.format(
                    "DROP TABLE IF EXISTS %s",
                    "telemetry"
                )
            )
            // Recreating the table right after the drop leaves an empty telemetry table, and its
            // ids start over.
            it.execSQL(createTelemetryTableQuery())
        }
}

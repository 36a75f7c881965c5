/*
 * Keeps telemetry log strings in the telemetry table, capped at maxRows. Inserting first trims the
 * incoming list, then deletes the lowest ids to make room, and then adds the logs. deleteAll
 * reports how many rows it removed, and getAll returns every stored log in cursor order.
 */
package com.lorrovia.sdk.ubform.db.telemetry

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import kotlinx.coroutines.flow.Flow
import kotlin.math.max

internal class TelemetryDataSourceImpl(private val db: SQLiteDatabase) : TelemetryDataSource {

    private val maxRows = 10

    override fun insertLogs(logs: ArrayList<String>): Flow<Int> {
        return o.e(db) {
            // only the newest maxRows logs are kept; the oldest rows make room for them
            val currentValueToSave = logs.subList(max(0, logs.size - maxRows), logs.size)
            // The count is read once, before any delete, and is then used only to size the delete
            // loop.
            var rows = DatabaseUtils.queryNumEntries(it, "telemetry").toInt()
            // One oldest row is removed per missing slot. With 8 rows stored and 5 logs to save, 5
            // - (10 - 8) = 3 rows go, leaving 5 before the inserts and 10 after. With 15 logs
            // passed in, only the last 10 are kept.
            for (i in 0 until max(0, currentValueToSave.size - (maxRows - rows))) {
                db.delete(
                    "telemetry",
                    "id IN (SELECT id FROM telemetry ORDER BY id ASC LIMIT 1);",
                    null
                )
            }
            for (value in currentValueToSave) {
                val contentValues = ContentValues().apply {
                    put("log", value)
                }
                db.insert("telemetry", null, contentValues)
            }
            // The result is the number of logs kept after trimming, at most maxRows, whatever the
            // insert calls returned.
            currentValueToSave.size.toInt()
        }
    }

    override fun deleteAll(): Flow<Int> = o.e(db) {
        val deletedRows = it.delete("telemetry", null, null)
        deletedRows
    }

    override fun getAll(): Flow<List<String>> = o.e(db) { database ->
        val cursor: Cursor = database.rawQuery("SELECT log FROM telemetry;", null)
        val listToReturn = cursor.use {
            // generateSequence stops at the first null, so it ends when moveToNext finds no
            // further row. Each row yields its first column, the log.
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .map { row -> row.getString(0) }
                .toList()
        }
        listToReturn
    }
}

package com.lorrovia.sdk.ubform.db.retry

import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.db.DbTable
import kotlinx.coroutines.flow.Flow

internal class RetryQueueTable : DbTable {
    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(createRetryQueueTableQuery())
        }

    /**
     * Ids grow with each row, so reading by id keeps the order the feedback was given in.
     */
    fun createRetryQueueTableQuery(): String =
        "CREATE TABLE IF NOT EXISTS retryqueue (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, request VARCHAR);"

    override fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL("DROP TABLE IF EXISTS retryqueue")
            it.execSQL(createRetryQueueTableQuery())
        }
}

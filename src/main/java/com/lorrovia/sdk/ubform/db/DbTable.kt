package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * One table of the module's database: how it is created, and how it is dropped and made again
 * empty.
 */
internal interface DbTable {
    fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
    fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}

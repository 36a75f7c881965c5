/*
 * Creates the defaultevents table, which has one row per event id. Its dropTable rebuilds that
 * table empty.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.db.DbTable
import kotlinx.coroutines.flow.Flow

internal class DefaultEventsTable : DbTable {
    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(createDefaultEventsTableQuery())
        }

    /**
     * modules holds the event's modules as a JSON array.
     */
    fun createDefaultEventsTableQuery(): String =
        "CREATE TABLE IF NOT EXISTS defaultevents (id VARCHAR PRIMARY KEY, campaignId VARCHAR, " +
            "targetingId VARCHAR, campaignFormId VARCHAR, modules VARCHAR, bannerPosition VARCHAR, " +
            "createdAt VARCHAR, resetDuration INTEGER, lastModifiedAt VARCHAR);"

    override fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            // Dropping and recreating in one call leaves an empty table with the current columns,
            // which is what LorroviaDatabase.onUpgrade counts on.
            it.execSQL("DROP TABLE IF EXISTS defaultevents")
            it.execSQL(createDefaultEventsTableQuery())
        }
}

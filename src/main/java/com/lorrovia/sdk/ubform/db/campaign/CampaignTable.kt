package com.lorrovia.sdk.ubform.db.campaign

import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.db.DbTable
import kotlinx.coroutines.flow.Flow

internal class CampaignTable : DbTable {
    override fun createTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL(createCampaignTableQuery())
        }

    /**
     * One row per campaign id. The targeting column holds the serialized targeting options, whose
     * rules keep their own state (such as how often the event was seen).
     */
    fun createCampaignTableQuery(): String =
        "CREATE TABLE IF NOT EXISTS campaigns (id VARCHAR PRIMARY KEY, state VARCHAR, " +
            "counter INTEGER NOT NULL DEFAULT 0, targetingOptionsId VARCHAR, formId VARCHAR, " +
            "createdAt VARCHAR, lastModified VARCHAR, bannerPosition VARCHAR, delayMS INTEGER, " +
            "timestamp INTEGER NOT NULL DEFAULT 0, targeting BLOB);"

    override fun dropTable(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        o.e(sqLiteDatabase) {
            it.execSQL("DROP TABLE IF EXISTS campaigns")
            it.execSQL(createCampaignTableQuery())
        }
}

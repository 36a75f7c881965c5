/*
 * Opens the module's SQLite file at version 1 and sets up its tables from one DbTable list.
 * SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the version given here rises.
 * Both callbacks walk the same list in order.
 */
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.db.campaign.CampaignTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventsTable
import com.lorrovia.sdk.ubform.db.form.FormTable
import com.lorrovia.sdk.ubform.db.retry.RetryQueueTable
import com.lorrovia.sdk.ubform.db.telemetry.TelemetryTable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/**
 * The module's own database: stored forms, telemetry lines, campaigns, default events and unsent
 * feedback.
 */
internal class LorroviaDatabase(context: Context) : SQLiteOpenHelper(context, "lorrovia.db", null, 1) {

    private val tables: List<DbTable> =
        listOf(FormTable(), TelemetryTable(), CampaignTable(), DefaultEventsTable(), RetryQueueTable())

    /**
     * runBlocking keeps the synchronous helper callback open until each table's flow has been
     * collected to the end, one table after another.
     */
    override fun onCreate(db: SQLiteDatabase) = runBlocking {
        tables.forEach { it.createTable(db).collect() }
    }

    /**
     * A new schema version starts every table empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = runBlocking {
        // A flow that throws stops the loop, so the tables later in the list are left as they
        // were.
        tables.forEach { it.dropTable(db).collect() }
    }
}

/*
 * Maps CampaignModel objects to rows of the campaigns table and back. Each public method passes
 * its SQL work to o.e and returns the Flow it gets back. write and read hold the shared row
 * mapping, and targeting is stored as a Java-serialized blob. update brings the table in line with
 * a full list, while insertCampaigns only upserts.
 */
package com.lorrovia.sdk.ubform.db.campaign

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import kotlinx.coroutines.flow.Flow
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Reads and writes the campaigns table.
 */
internal class CampaignDao(private val db: SQLiteDatabase) {

    /**
     * generateSequence stops at the first null, which comes once moveToNext runs out of rows.
     * toList runs inside use, before the cursor closes.
     */
    fun getAll(): Flow<List<CampaignModel>> = o.e(db) { database ->
        database.rawQuery("SELECT * FROM campaigns", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map { read(it) }.toList()
        }
    }

    fun getCampaign(campaignId: String): Flow<CampaignModel?> = o.e(db) { database ->
        database.rawQuery("SELECT * FROM campaigns WHERE id = ?", arrayOf(campaignId)).use { cursor ->
            if (cursor.moveToFirst()) read(cursor) else null
        }
    }

    /**
     * Makes the table hold exactly these campaigns: stored campaigns missing from the list are
     * deleted. Returns how many rows were written or deleted.
     */
    fun update(campaigns: List<CampaignModel>): Flow<Int> = o.e(db) { database ->
        val ids = campaigns.map { it.id }
        // Stored ids are checked against the new list in memory. Example: stored a,b,c and new b,d
        // give staleIds [a,c]. An empty new list marks every stored row stale.
        val staleIds = database.rawQuery("SELECT id FROM campaigns", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.filter { it !in ids }.toList()
        }
        staleIds.forEach { database.delete("campaigns", "id = ?", arrayOf(it)) }
        campaigns.forEach { write(database, it) }
        // For that example the result is 2 + 2 = 4. A write counts even when it replaced an
        // unchanged row.
        staleIds.size + campaigns.size
    }

    /**
     * Writes the campaigns over their stored rows, adding the ones not stored yet.
     */
    fun insertCampaigns(campaigns: List<CampaignModel>): Flow<Int> = o.e(db) { database ->
        campaigns.forEach { write(database, it) }
        campaigns.size
    }

    fun resetCampaign(counter: Int, campaignId: String): Flow<Int> = o.e(db) { database ->
        val values = ContentValues().apply { put("counter", counter) }
        // Only counter changes, and timestamp is left alone. The result is the number of rows
        // changed, which is 0 for an unknown id.
        database.update("campaigns", values, "id = ?", arrayOf(campaignId))
    }

    /**
     * Counts one more showing of the campaign, at timestamp (seconds).
     */
    fun markShown(campaignId: String, timestamp: Long): Flow<Int> = o.e(db) { database ->
        database.compileStatement("UPDATE campaigns SET counter = counter + 1, timestamp = ? WHERE id = ?").use {
            // Bind indexes start at 1 and follow the order of the ? marks.
            it.bindLong(1, timestamp)
            it.bindString(2, campaignId)
            // The increment is done in SQL, so it builds on the stored counter rather than the
            // model's.
            it.executeUpdateDelete()
        }
    }

    private fun write(database: SQLiteDatabase, campaign: CampaignModel) {
        val values = ContentValues().apply {
            put("id", campaign.id)
            put("state", campaign.state)
            put("counter", campaign.counter)
            put("targetingOptionsId", campaign.targetingOptionsId)
            put("formId", campaign.formId)
            put("createdAt", campaign.createdAt)
            put("lastModified", campaign.lastModified)
            put("bannerPosition", campaign.bannerPosition.name)
            put("delayMS", campaign.delayMS)
            put("timestamp", campaign.timestamp)
            put("targeting", campaign.targeting?.let { serialize(it) })
        }
        // CONFLICT_REPLACE on the id key deletes the old row and inserts this one, so every
        // column, counter and timestamp included, comes from the model.
        database.insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun read(cursor: Cursor): CampaignModel {
        fun string(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column)) ?: ""
        fun long(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
        return CampaignModel(
            id = string("id"),
            state = string("state"),
            long("counter").toInt(),
            targetingOptionsId = string("targetingOptionsId"),
            formId = string("formId"),
            createdAt = string("createdAt"),
            lastModified = string("lastModified"),
            bannerPosition = BannerPosition.valueOf(string("bannerPosition")),
            delayMS = long("delayMS")
        ).apply {
            timestamp = long("timestamp")
            // A null blob gives null targeting, so max falls back to 1 and timeout to 0.
            targeting = cursor.getBlob(cursor.getColumnIndexOrThrow("targeting"))?.let { deserialize(it) }
        }
    }

    /**
     * The ObjectOutputStream is closed before toByteArray, so its buffered bytes reach the array.
     */
    private fun serialize(targeting: TargetingOptionsModel): ByteArray =
        ByteArrayOutputStream().also { bytes -> ObjectOutputStream(bytes).use { it.writeObject(targeting) } }.toByteArray()

    /**
     * Targeting written by an older build that no longer reads back counts as none.
     */
    private fun deserialize(bytes: ByteArray): TargetingOptionsModel? =
        runCatching { ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as TargetingOptionsModel } }.getOrNull()
}

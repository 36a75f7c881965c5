package com.lorrovia.sdk.ubform.db.retry

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.core.view.o
import com.lorrovia.sdk.ubform.net.FeedbackRequest
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Feedback that could not be sent, kept until the next attempt.
 */
internal class RetryQueue(private val db: SQLiteDatabase) {

    fun add(request: FeedbackRequest): Flow<Long> = o.e(db) {
        val values = ContentValues().apply { put("request", request.toJson().toString()) }
        it.insert("retryqueue", null, values)
    }

    /**
     * Reads every queued request, oldest first, and empties the queue.
     */
    fun takeAll(): Flow<List<FeedbackRequest>> = o.e(db) { database ->
        val requests = database.rawQuery("SELECT request FROM retryqueue ORDER BY id ASC", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }
                .map { FeedbackRequest.fromJson(JSONObject(it)) }
                .toList()
        }
        database.delete("retryqueue", null, null)
        requests
    }
}

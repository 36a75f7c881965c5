/*
 * Turns a DefaultEvent into one defaultevents row. Its rule modules are packed into the JSON array
 * text that the modules column holds, one object per module with type, value, comparison and rule
 * keys.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.DiceRule
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes one default event row, replacing a stored row with the same id.
 */
internal class EventWriter {
    fun writeEvent(database: SQLiteDatabase, event: DefaultEvent) {
        val modules = JSONArray()
        // value is stored through toString, so its type is lost: 5 and "5" are both written as
        // "5".
        event.modules.forEach { module ->
            val moduleObject = JSONObject()
                .put("type", module.type.key)
                .put("value", module.value.toString())
                .put("comparison", module.comparison.key)
                .put("rule", module.rule.key)
            // Only a DiceRule adds dicePercentage, so the user's roll is saved with the event.
            if (module is DiceRule) {
                moduleObject.put("dicePercentage", module.dicePercentage)
            }
            // Extras are put last, so an extra whose key matches a fixed key such as value
            // overwrites that key.
            for ((extraKey, extraValue) in module.extras) {
                moduleObject.put(extraKey, extraValue)
            }
            modules.put(moduleObject)
        }
        val contentValues = ContentValues().apply {
            put("id", event.id)
            put("campaignId", event.campaignId)
            put("targetingId", event.targetingId)
            put("campaignFormId", event.campaignFormId)
            put("modules", modules.toString())
            put("bannerPosition", event.bannerPosition)
            put("createdAt", event.createdAt)
            put("resetDuration", event.resetDuration)
            put("lastModifiedAt", event.lastModifiedAt)
        }
        database.insertWithOnConflict("defaultevents", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
    }
}

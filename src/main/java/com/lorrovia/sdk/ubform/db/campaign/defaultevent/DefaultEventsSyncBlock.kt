/*
 * Reconciles the stored default events with a freshly received list inside one call that takes the
 * database and returns how many events it changed. The clear flag and the existing-event list are
 * read from their holders only when invoke runs, so the caller can set them after building the
 * block. Rows are matched by campaignId: existing campaigns missing from the new list are deleted,
 * matched ones are updated or rewritten, and new campaigns are written last.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.DiceRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.RuleType
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

internal class DefaultEventsSyncBlock(
    private val clearFlag: Ref.BooleanRef,
    private val newEvents: List<DefaultEvent>,
    private val existingEvents: Ref.ObjectRef<List<DefaultEvent>>,
    private val eventWriter: EventWriter) : (SQLiteDatabase) -> Int {

    override fun invoke(database: SQLiteDatabase): Int {
        var changesCount = 0
        // When the flag is set, every new event is written with no comparison, and each one counts
        // as one change.
        if (clearFlag.element) {
            for (newEvent in newEvents) {
                eventWriter.writeEvent(database, newEvent)
                changesCount++
            }
        } else {
            for (existingEvent in existingEvents.element) {
                // If several new events share a campaignId, only the first one is used.
                val filteredNewEvent = newEvents.filter { it.campaignId == existingEvent.campaignId }
                if (filteredNewEvent.isEmpty()) {
                    database.delete("defaultevents", "campaignId = ?", arrayOf(existingEvent.campaignId))
                    changesCount++
                } else {
                    val newEvent = filteredNewEvent[0]
                    // The update path runs only when the new timestamp compares strictly greater;
                    // equal or older timestamps fall to the eventWriter branch below.
                    if (newEvent.lastModifiedAt!!.compareTo(existingEvent.lastModifiedAt!!) > 0) {
                        val modulesArray = JSONArray()

                        newEvent.modules.forEach { module ->
                            val moduleObject = JSONObject()
                            moduleObject.put("type", module.type.key)
                            moduleObject.put("value", module.value.toString())
                            moduleObject.put("comparison", module.comparison.key)
                            moduleObject.put("rule", module.rule.key)
                            if (module.type == RuleType.TARGETING) {
                                // the stored dice percentage of the targeting rule is kept
                                moduleObject.put("dicePercentage", (existingEvent.modules.filter { it.type == RuleType.TARGETING }[0] as DiceRule).dicePercentage)
                            }
                            // Extras are put last, so an extras key equal to one of the fixed keys
                            // replaces that value in the module object.
                            for ((extraKey, extraValue) in module.extras) {
                                moduleObject.put(extraKey, extraValue)
                            }
                            modulesArray.put(moduleObject)
                        }
                        val modules = modulesArray.toString()

                        val contentValues = ContentValues().apply {
                            put("id", newEvent.id)
                            put("campaignId", newEvent.campaignId)
                            put("targetingId", newEvent.targetingId)
                            put("campaignFormId", newEvent.campaignFormId)
                            put("modules", modules)
                            put("bannerPosition", newEvent.bannerPosition)
                            put("createdAt", newEvent.createdAt)
                            put("resetDuration", newEvent.resetDuration)
                            put("lastModifiedAt", newEvent.lastModifiedAt)
                        }
                        // The update touches every row with this campaignId and keeps the stored
                        // dice percentage built above.
                        database.update("defaultevents", contentValues, "campaignId = ? ", arrayOf(newEvent.campaignId))
                    } else {
                        eventWriter.writeEvent(database, newEvent)
                    }
                    // Each matched existing event counts once, whichever branch ran. For example,
                    // with existing A and B and new A and C, B is deleted, A is updated or
                    // rewritten and C is written below, giving 3.
                    changesCount++
                }
            }
            // Only campaigns absent from the existing list are written here, so matched campaigns
            // are not written twice.
            val existingEventsId = existingEvents.element.map { it.campaignId }
            for (newEvent in newEvents) {
                if (!existingEventsId.contains(newEvent.campaignId)) {
                    eventWriter.writeEvent(database, newEvent)
                    changesCount++
                }
            }
        }
        return changesCount
    }
}

package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.eventengine.decorators.RepetitionDecorator
import com.lorrovia.sdk.ubform.eventengine.decorators.RuleDecorator
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

/**
 * A campaign: a survey form shown when an app event matches its targeting. counter is how often
 * it was shown, timestamp (seconds) when it was last shown.
 */
class CampaignModel(
    val id: String,
    val state: String,
    var counter: Int,
    val targetingOptionsId: String,
    val formId: String,
    val createdAt: String,
    val lastModified: String,
    val bannerPosition: BannerPosition,
    val delayMS: Long
) {
    var timestamp: Long = 0
    var targeting: TargetingOptionsModel? = null

    val campaignId: String
        get() = id

    val status: String
        get() = state

    /**
     * How often the campaign may be shown; once unless its targeting says otherwise.
     */
    val max: Int
        get() = targeting?.maxShows ?: 1

    /**
     * Seconds after the last showing when a campaign at its max may be shown again; 0 never.
     */
    val timeout: Long
        get() = targeting?.resetAfter ?: 0L

    companion object {
        /**
         * The repetition rule among the decorators wrapping rule, or null when it has none.
         */
        @JvmStatic
        fun repetitionDecorator(rule: TargetingRule): TargetingRule? {
            var current: TargetingRule? = rule
            while (current is RuleDecorator) {
                if (current is RepetitionDecorator) return current
                current = current.rule
            }
            return null
        }
    }
}

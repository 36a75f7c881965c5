package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.RuleModule

/**
 * An event the module watches for a campaign by itself, with the modules that decide it.
 * Timestamps are ISO-8601 text; resetDuration is in seconds.
 */
class DefaultEvent(
    val id: String,
    val campaignId: String,
    val targetingId: String,
    val campaignFormId: String,
    val modules: List<RuleModule>,
    val bannerPosition: String,
    val createdAt: String,
    val resetDuration: Long,
    val lastModifiedAt: String?
)

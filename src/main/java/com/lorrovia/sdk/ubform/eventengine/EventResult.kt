package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme

/**
 * The survey an event triggered: the campaign's form, ready to show. flag is the one given with
 * the event: whether the answers are sent.
 */
class EventResult(
    val formModel: FormModel,
    val campaign: CampaignModel,
    val flag: Boolean,
    val theme: UbInternalTheme
)

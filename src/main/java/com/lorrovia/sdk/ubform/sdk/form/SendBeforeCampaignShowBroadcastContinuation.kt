/*
 * Suspending wrapper that passes formType straight to Lorrovia.broadcastBeforeShowCampaign.
 */
package com.lorrovia.sdk.ubform.sdk.form

import com.lorrovia.sdk.ubform.Lorrovia

internal suspend fun sendBeforeCampaignShowBroadcast(formType: FormType) {
    Lorrovia.broadcastBeforeShowCampaign(formType)
}

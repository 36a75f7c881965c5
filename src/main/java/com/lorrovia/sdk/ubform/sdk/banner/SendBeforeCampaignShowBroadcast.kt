package com.lorrovia.sdk.ubform.sdk.banner

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.FormType
import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards the form to Lorrovia; call it before the campaign is shown.
 */
internal suspend fun CoroutineScope.sendBeforeCampaignShowBroadcast(form: FormType) {
    Lorrovia.broadcastBeforeShowCampaign(form)
}

/*
 * Three form kinds; sendBeforeCampaignShowBroadcast takes one as its argument.
 */
package com.lorrovia.sdk.ubform.sdk.form

internal enum class FormType {
    PASSIVE_FEEDBACK,
    CAMPAIGN,
    CAMPAIGN_BEFORE_SHOW
}

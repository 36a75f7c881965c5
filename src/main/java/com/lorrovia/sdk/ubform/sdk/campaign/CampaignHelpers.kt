/*
 * Declares an internal singleton object that holds no members.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

internal object CampaignHelpers

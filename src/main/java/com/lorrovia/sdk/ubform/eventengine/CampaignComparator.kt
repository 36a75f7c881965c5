package com.lorrovia.sdk.ubform.eventengine

/**
 * Newest campaign first: by createdAt (ISO-8601 text, so it sorts as text), then by id.
 */
class CampaignComparator : Comparator<CampaignModel> {
    override fun compare(first: CampaignModel, second: CampaignModel): Int {
        val byCreation = second.createdAt.compareTo(first.createdAt)
        return if (byCreation != 0) byCreation else first.id.compareTo(second.id)
    }
}

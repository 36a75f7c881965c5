package com.lorrovia.sdk.ubform.sdk.banner.contract

import androidx.fragment.app.f0
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

/**
 * showPage takes a full page model, while setPage takes only an integer.
 */
interface BannerContract {

    fun commitFragment(transaction: f0)

    fun close()

    fun showPage(page: PageModel)

    fun setPage(page: Int)
}

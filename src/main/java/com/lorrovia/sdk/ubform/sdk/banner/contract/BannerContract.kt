/*
 * Declares what a banner host provides: committing through a FragmentManager, closing, and showing
 * a page either by model or by index.
 */
package com.lorrovia.sdk.ubform.sdk.banner.contract

import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

interface BannerContract {

    fun commitFragment(transaction: FragmentManager)

    fun close()

    fun showPage(page: PageModel)

    fun setPage(page: Int)
}

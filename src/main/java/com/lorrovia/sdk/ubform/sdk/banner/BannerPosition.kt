package com.lorrovia.sdk.ubform.sdk.banner

/**
 * Where a campaign's banner sits on the screen.
 */
enum class BannerPosition {
    TOP,
    BOTTOM
}

package app

import androidx.paging.PagingConfig

/** Past orders are loaded ten at a time. */
class OrdersPagingConfig : PagingConfig(pageSize = 10, enablePlaceholders = false)

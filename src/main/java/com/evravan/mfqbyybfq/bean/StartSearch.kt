package com.evravan.mfqbyybfq.bean

/**
 * Sticky EventBus event carrying the search keyword to the result tabs.
 */
class StartSearch(val key: String)

package com.evravan.mfqbyybfq.bean

/**
 * EventBus event about an ad click.
 */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)

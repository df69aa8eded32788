package com.evravan.mfqbyybfq.bean

/**
 * EventBus event: permissions are granted, continue setting the ringtone.
 */
class SetRing

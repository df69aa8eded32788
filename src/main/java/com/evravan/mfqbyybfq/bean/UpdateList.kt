package com.evravan.mfqbyybfq.bean

/**
 * EventBus event: the current track or the play state changed; lists should redraw.
 */
class UpdateList

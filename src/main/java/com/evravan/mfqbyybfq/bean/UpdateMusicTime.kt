/*
 * Mutable progress and duration pair, both zero by default.
 */
package com.evravan.mfqbyybfq.bean

class UpdateMusicTime(var progress: Int = 0, var duration: Int = 0)

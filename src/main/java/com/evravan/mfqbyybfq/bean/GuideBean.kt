/*
 * Holds an optional resId, which is null when none is passed.
 */
package com.evravan.mfqbyybfq.bean

class GuideBean(var resId: Int? = null)

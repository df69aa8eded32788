/*
 * Immutable pairing of a category id with a background resource id.
 */
package com.evravan.mfqbyybfq.bean

class RingCategory(val id: Int, val bgResourceId: Int) {
}

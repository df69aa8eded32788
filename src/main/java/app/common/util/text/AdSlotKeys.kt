package app.common.util.text

/**
 * Builds ad slot keys such as "cp_3" (interstitial) or "xxl_1" (feed).
 */
object AdSlotKeys {
    fun of(prefix: String, index: Int): String = "${prefix}_$index"
}

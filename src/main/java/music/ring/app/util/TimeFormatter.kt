package music.ring.app.util

import java.util.Locale

/**
 * Formats play times.
 */
object TimeFormatter {
    /** [ms] as "mm:ss", e.g. 65000 -> "01:05"; negative values count as 0. */
    fun format(ms: Int): String {
        val seconds = maxOf(ms, 0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

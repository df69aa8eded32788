package music.ringtone.app.util

import android.content.Context

/**
 * The track and operation the set-ringtone flow works on.
 */
class MusicPlayer(val context: Context) {
    var musicId: String? = null
    var audioUrl: String? = null
    var operationType = 0
    var resourceType = 0
}

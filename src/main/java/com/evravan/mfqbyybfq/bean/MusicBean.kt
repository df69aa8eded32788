package com.evravan.mfqbyybfq.bean

import java.io.Serializable

/**
 * One track, as the server sends it and as LocalStore keeps it. Serializable so it can travel
 * in broadcast extras.
 */
class MusicBean : Serializable {
    var id: String? = null
    var muTitle: String = ""
    var signer: String? = null
    var muImg: String? = null
    var audioUrl: String? = null
    var duration: String? = null
    var muDesc: String? = null
}

package com.evravan.mfqbyybfq.bean

/**
 * One page of tracks from `music/list` or `ring/list`.
 */
class MusicListBean {
    var list: ArrayList<MusicBean> = ArrayList()
    var isLastPage: Boolean = false
}

/*
 * Handles a row tap in RingMusicDialog with the same rules as PagedMusicItemClickListener. If the
 * tapped track is the current one, playback pauses when LocalStore reports playing and resumes
 * otherwise. A different track, or no current id, plays the tapped MusicBean and passes the
 * adapter's full list along.
 */
package ui.dialog

import android.view.View
import com.evravan.mfqbyybfq.bean.MusicBean
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper

class RingMusicItemClickListener(val ringDialog: RingMusicDialog) : OnItemClickListener {

    override fun onItemClick(v: View?, position: Int) {


        ringDialog.adapter!!.let {
            // Unchecked cast; a non-MusicBean item throws ClassCastException.
            val clickedItem = it.getItem(position) as MusicBean
            val isPlaying = LocalStore.isPlaying(ringDialog.mContext)
            val playingMusicBean = LocalStore.getCurrentMusic(ringDialog.mContext)
            if (isPlaying) {
                // Example: while track "a" plays, tapping the row with id "b" goes to play, and
                // tapping "a" goes to pause.
                if (playingMusicBean.id != null && playingMusicBean.id!!.isNotEmpty()) {
                    if (playingMusicBean.id == clickedItem.id) {
                        MusicPlayHelper.pause(ringDialog.mContext)

                    } else {
                        MusicPlayHelper.play(ringDialog.mContext, clickedItem, it.data)
                    }
                } else {
                    MusicPlayHelper.play(ringDialog.mContext, clickedItem, it.data)
                }
            } else {
                if (playingMusicBean.id != null && playingMusicBean.id!!.isNotEmpty()) {
                    if (playingMusicBean.id == clickedItem.id) {
                        MusicPlayHelper.resume(ringDialog.mContext)
                    } else {
                        MusicPlayHelper.play(ringDialog.mContext, clickedItem, it.data)
                    }
                } else {
                    MusicPlayHelper.play(ringDialog.mContext, clickedItem, it.data)
                }
            }
        }
        // Every row rebinds after the playback call.
        ringDialog.adapter?.notifyDataSetChanged()
    }

}

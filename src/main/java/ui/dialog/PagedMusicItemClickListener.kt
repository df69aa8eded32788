/*
 * Toggles playback when a row of the paged dialog is tapped. It compares the tapped MusicBean with
 * the current track from LocalStore. If it is the same track, playback pauses when LocalStore
 * reports playing and resumes otherwise. Any other case plays the tapped track and passes the
 * adapter's whole list along.
 */
package ui.dialog

import android.view.View
import com.evravan.mfqbyybfq.bean.MusicBean
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper

class PagedMusicItemClickListener(val dialog: PagedRingMusicDialog) : OnItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        dialog.adapter!!.let {
            // Unchecked cast; a non-MusicBean item throws ClassCastException.
            val clickedItem = it.getItem(position) as MusicBean
            val isPlaying = LocalStore.isPlaying(dialog.mContext)
            val playingMusicBean = LocalStore.getCurrentMusic(dialog.mContext)
            if (isPlaying) {
                // A null or empty current id counts as no current track, so the tap always plays
                // the tapped item.
                if (playingMusicBean.id != null && playingMusicBean.id!!.isNotEmpty()) {
                    if (playingMusicBean.id == clickedItem.id) {
                        MusicPlayHelper.pause(dialog.mContext)

                    } else {
                        MusicPlayHelper.play(dialog.mContext, clickedItem, it.data)
                    }
                } else {
                    MusicPlayHelper.play(dialog.mContext, clickedItem, it.data)
                }
            } else {
                if (playingMusicBean.id != null && playingMusicBean.id!!.isNotEmpty()) {
                    if (playingMusicBean.id == clickedItem.id) {
                        MusicPlayHelper.resume(dialog.mContext)
                    } else {
                        MusicPlayHelper.play(dialog.mContext, clickedItem, it.data)
                    }
                } else {
                    MusicPlayHelper.play(dialog.mContext, clickedItem, it.data)
                }
            }
        }
        // Every row rebinds after the playback call.
        dialog.adapter?.notifyDataSetChanged()
    }

}

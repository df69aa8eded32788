/*
 * Toggles playback for a tapped row of the fragment's ringDialogAdapter, using the play state and
 * current track that LocalStore reports.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment
import com.yanzhenjie.recyclerview.OnItemClickListener

/**
 * 搜索项列表点击监听器
 */
class SearchItemClickListener(private val fragment: SearchItemFragment) : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        // The !! requires ringDialogAdapter to be set whenever a click arrives.
        val item = fragment.ringDialogAdapter!!.getItem(position) as MusicBean
        val isPlaying = LocalStore.isPlaying(fragment.requireContext())
        val currentMusic = LocalStore.getCurrentMusic(fragment.requireContext())
        
        // If the tapped item has the same non-empty id as the current track, it pauses while
        // playing and resumes while paused. Any other item starts playing, with the adapter's full
        // data list passed along.
        if (isPlaying) {
            // A null or empty current id means no known current track, so the tapped item is
            // played.
            if (!currentMusic.id.isNullOrEmpty()) {
                if (currentMusic.id == item.id) {
                    MusicPlayHelper.pause(fragment.requireContext())
                } else {
                    MusicPlayHelper.play(fragment.requireContext(), item, fragment.ringDialogAdapter!!.data)
                }
            } else {
                MusicPlayHelper.play(fragment.requireContext(), item, fragment.ringDialogAdapter!!.data)
            }
        } else {
            if (!currentMusic.id.isNullOrEmpty()) {
                if (currentMusic.id == item.id) {
                    MusicPlayHelper.resume(fragment.requireContext())
                } else {
                    MusicPlayHelper.play(fragment.requireContext(), item, fragment.ringDialogAdapter!!.data)
                }
            } else {
                MusicPlayHelper.play(fragment.requireContext(), item, fragment.ringDialogAdapter!!.data)
            }
        }
        // Redraws every row after the playback call.
        fragment.ringDialogAdapter?.notifyDataSetChanged()
    }
}

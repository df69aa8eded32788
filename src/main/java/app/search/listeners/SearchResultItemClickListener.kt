/*
 * Toggles playback for a tapped search result, deciding from LocalStore's play state and current
 * track what to do with the row's MusicBean.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.ui.search.SearchFragment
import com.yanzhenjie.recyclerview.OnItemClickListener

/**
 * 搜索结果列表项点击监听器
 */
class SearchResultItemClickListener(private val fragment: SearchFragment) : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        // The !! requires searchAdapter to be set when the click arrives.
        val item = fragment.searchAdapter!!.getItem(position) as MusicBean
        val isPlaying = LocalStore.isPlaying(fragment.requireContext())
        val currentMusic = LocalStore.getCurrentMusic(fragment.requireContext())
        
        // When the tapped item matches the current track's non-empty id, it pauses if playing and
        // resumes if paused. Any other item is played, with searchAdapter's whole data list passed
        // along.
        if (isPlaying) {
            // A null or empty stored id counts as no current track, so the tapped item is simply
            // played.
            if (!currentMusic.id.isNullOrEmpty()) {
                if (currentMusic.id == item.id) {
                    MusicPlayHelper.pause(fragment.requireContext())
                } else {
                    MusicPlayHelper.play(fragment.requireContext(), item, fragment.searchAdapter!!.data)
                }
            } else {
                MusicPlayHelper.play(fragment.requireContext(), item, fragment.searchAdapter!!.data)
            }
        } else {
            if (!currentMusic.id.isNullOrEmpty()) {
                if (currentMusic.id == item.id) {
                    MusicPlayHelper.resume(fragment.requireContext())
                } else {
                    MusicPlayHelper.play(fragment.requireContext(), item, fragment.searchAdapter!!.data)
                }
            } else {
                MusicPlayHelper.play(fragment.requireContext(), item, fragment.searchAdapter!!.data)
            }
        }
        // Redraws every result row once the play, pause or resume call returns.
        fragment.searchAdapter?.notifyDataSetChanged()
    }
}

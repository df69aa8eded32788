/*
 * Data callback that saves a loaded music list to LocalStore and then shows it as the fragment's
 * playlist. Failures are ignored.
 */
package app.home.listener

import app.data.callback.DataCallback
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.bean.MusicListBean
import com.evravan.mfqbyybfq.ui.home.HomeFragment

class MusicListLoadCallback(
    private val fragment: HomeFragment
) : DataCallback {

    /**
     * The cast is unchecked: null skips everything, and a non-null value of another type throws. A
     * detached fragment skips both saving and display.
     */
    override fun onSuccess(data: Any?) {
        (data as MusicListBean?)?.takeIf { fragment.isAdded }?.let {
            fragment.requireContext().let { context -> LocalStore.saveMusicList(context, it.list) }
            fragment.showPlaylist(it.list)
        }
    }

    override fun onFailure(code: String?, name: String?, message: String?) {}
}

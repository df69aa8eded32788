/*
 * On each click, loads the current play list from LocalStore and shows a newly built
 * RingMusicDialog for it, so the dialog lists what is stored at click time.
 */
package app.ui.main.listeners

import android.view.View
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore
import ui.dialog.RingMusicDialog

class PlaylistClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val musicList: List<MusicBean> = LocalStore.getMusicPlayList(activity.context)
        val musicDialog: RingMusicDialog = RingMusicDialog(activity.context, musicList)
        musicDialog.show()
    }
}

/*
 * Fetches the dialog's next music page when load-more fires.
 */
package ui.dialog

import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.network.ApiService

class LoadMoreListener(val dialog: PagedRingMusicDialog) : SwipeRecyclerView.LoadMoreListener {
    override fun onLoadMore() {
        // Incremented first; MusicListCallback undoes this on failure.
        ++dialog.page
        ApiService.requestMusicList(
            dialog.listId,
            dialog.page,
            MusicListCallback(dialog)
        )
    }
}

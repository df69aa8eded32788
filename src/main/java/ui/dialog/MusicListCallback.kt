/*
 * Applies each music-list page returned by ApiService to a PagedRingMusicDialog, using the
 * dialog's page counter to decide whether the page replaces the adapter list (page 0) or is
 * appended to it.
 */
package ui.dialog

import com.evravan.mfqbyybfq.bean.MusicListBean
import app.data.callback.DataCallback
import com.evravan.mfqbyybfq.utils.LocalStore

class MusicListCallback(private val dialog: PagedRingMusicDialog) : DataCallback {
    /**
     * A failed later page is asked for again on the next load-more; a failed first page is left empty.
     */
    override fun onFailure(code: String?, name: String?, message: String?) {
        if (dialog.page > 0) {
            dialog.page--
            dialog.binding.recyclerView.loadMoreFinish(false, true)
        }
    }

    override fun onSuccess(data: Any?) {
        if (data != null) {
            // Unchecked cast: a non-null result of any other type throws ClassCastException.
            data as MusicListBean
            LocalStore.saveMusicList(dialog.mContext, data.list)
            // The last page turns load-more off; otherwise the footer stays ready to ask for
            // another page.
            if (data.isLastPage) {
                dialog.binding.recyclerView.loadMoreFinish(false, false)
            } else {
                dialog.binding.recyclerView.loadMoreFinish(false, true)
            }
            if (dialog.page == 0) {
                dialog.adapter?.setNewData(data.list)
            } else {
                dialog.adapter?.let {
                    val list = data.list
                    it.data.addAll(list)
                    // The start index is the old size: with 20 rows held and 10 new ones, the
                    // insert is reported at 20 for 10 items.
                    it.notifyItemRangeInserted(it.data.size - list.size, list.size)
                    // True only when the adapter held nothing before this page.
                    if ((it.data?.size ?: 0) == list.size) {
                        it.notifyDataSetChanged()
                    }
                }
                dialog.adapter?.notifyDataSetChanged()
            }
        }
    }
}

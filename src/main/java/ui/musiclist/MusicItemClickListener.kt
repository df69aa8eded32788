/*
 * Marks the tapped item as the adapter's selected row, then forwards the click with adapter.data
 * to adapter.onItemClick.
 */
package ui.musiclist

import android.view.View
import com.evravan.mfqbyybfq.adapter.MusicListAdapterK
import com.evravan.mfqbyybfq.bean.MusicBean

class MusicItemClickListener(
    private val adapter: MusicListAdapterK,
    private val item: MusicBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickedIndex = adapter.musicList.indexOf(item)
        // Only the old and new rows are redrawn. An index of -1 means no row, as on the first
        // selection or when the item is no longer in musicList.
        if (adapter.selectedPosition != clickedIndex) {
            val preSelectIndex = adapter.selectedPosition
            adapter.selectedPosition = clickedIndex
            if (preSelectIndex != -1) {
                adapter.notifyItemChanged(preSelectIndex)
            }
            if (clickedIndex != -1) {
                adapter.notifyItemChanged(clickedIndex)
            }
        }
        // This is called even when the row was already selected.
        adapter.onItemClick?.invoke(item, adapter.data)
    }

}

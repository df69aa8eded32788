/*
 * Bottom sheet dialog that shows a fixed list of MusicBean items passed in at construction, with
 * no paging. It inflates the same layout as PagedRingMusicDialog and wires the close view and item
 * clicks. It then loads musicList into the adapter.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.adapter.RingMusicDialogAdapter
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.databinding.DialogRingMusicListBinding

class RingMusicDialog(val mContext: Context, val musicList: List<MusicBean>) :
    Dialog(mContext, R.style.DialogStyle) {
    var binding: DialogRingMusicListBinding
    var adapter: RingMusicDialogAdapter? = null

    init {
        setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_ring_music_list,
            null,
            false
        )
        setContentView(binding.root)
        window!!.attributes.gravity = Gravity.BOTTOM
        // The sheet spans the full width, fits its content and sits at the bottom.
        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.closeView.setOnClickListener(RingMusicDismissListener(this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        // The adapter starts empty; the full list is handed over at the end of init.
        adapter = RingMusicDialogAdapter(arrayListOf())
        binding.recyclerView.setOnItemClickListener(RingMusicItemClickListener(this))

        adapter!!.bindToRecyclerView(binding.recyclerView)
        binding.recyclerView.setAdapter(adapter)
        // This runs after the adapter is attached, so the rows are shown; an empty musicList just
        // leaves the sheet empty.
        adapter?.setNewData(musicList)
    }
}

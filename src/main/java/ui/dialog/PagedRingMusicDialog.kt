/*
 * Bottom sheet dialog that shows one music list, fetched through ApiService page by page. The
 * constructor builds the view and wires the close, load-more and item-click listeners, then
 * requests page 0. MusicListCallback fills the adapter, and LoadMoreListener requests the later
 * pages. The page counter is shared state that these classes read and change.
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
import com.evravan.mfqbyybfq.databinding.DialogRingMusicListBinding
import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView
import app.network.ApiService

class PagedRingMusicDialog(val mContext: Context, val listId: Int) :
    Dialog(mContext, R.style.DialogStyle) {
    var binding: DialogRingMusicListBinding
    var adapter: RingMusicDialogAdapter? = null
    /**
     * Zero-based index of the last page requested. It is incremented before each load-more and
     * decremented when a later page fails.
     */
    var page: Int = 0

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
        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.closeView.setOnClickListener(PagedDismissListener(this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        adapter = RingMusicDialogAdapter(arrayListOf())
        val loadMoreView = DefaultLoadMoreView(binding.recyclerView.getContext())
        // add the load-more view as a footer; footer view types start at 200000
        binding.recyclerView.addFooterView(loadMoreView)
        // The same view serves as the footer and as the load-more indicator that the list updates.
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(LoadMoreListener(this))
        binding.recyclerView.setOnItemClickListener(PagedMusicItemClickListener(this))

        adapter!!.bindToRecyclerView(binding.recyclerView)
        binding.recyclerView.setAdapter(adapter)
        // Listeners and adapter are set before the first request, so its callback finds them
        // ready.
        ApiService.requestMusicList(
            listId,
            page,
            MusicListCallback(this)
        )
    }
}

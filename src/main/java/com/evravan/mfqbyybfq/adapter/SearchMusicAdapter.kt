/*
 * Binds MusicBean search results into search_music_item as a ranked list with a one-based rank
 * colored by position, the title and signer, and a cover icon. The cover switches to the pause
 * animation for the item that matches LocalStore's current music.
 */
package com.evravan.mfqbyybfq.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseQuickAdapter
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseViewHolder
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.databinding.SearchMusicItemBinding
import com.evravan.mfqbyybfq.utils.LocalStore

@SuppressLint("SetTextI18n")
class SearchMusicAdapter(data: ArrayList<MusicBean>) : BaseQuickAdapter<MusicBean>(R.layout.search_music_item, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as MusicBean
        val binding = DataBindingUtil.bind<SearchMusicItemBinding>(holder.itemView.rootView)
        // adapterPosition is zero-based, so the first row shows 1.
        binding.rankText.text = (holder.adapterPosition + 1).toString()
        // Positions 0, 1 and 2 each get their own hotnum color, while position 3 onward, shown as
        // rank 4 and up, shares hotgrey.
        when (holder.adapterPosition) {
            0 -> binding.rankText.setTextColor( ContextCompat.getColor(context,R.color.hotnum1))
            1 -> binding.rankText.setTextColor( ContextCompat.getColor(context,R.color.hotnum2))
            2 -> binding.rankText.setTextColor( ContextCompat.getColor(context,R.color.hotnum3))
            else -> binding.rankText.setTextColor( ContextCompat.getColor(context,R.color.hotgrey))
        }
        binding.songTitleText.text = item.muTitle
        binding.artistText.text = item.signer

        // Uses the same test as the ring dialog adapter. The pause icon appears only when a stored
        // current music has a non-empty id equal to item.id, and every other case shows the play
        // icon.
        val isLocal = LocalStore.hasCurrentMusic(context)
        if (isLocal) {
            val musicBean = LocalStore.getCurrentMusic(context)
            val musicId = musicBean.id
            if (musicId.isNullOrEmpty()) {
                binding.coverImage.setImageResource(R.drawable.music_paly_animation_icon)
            } else {
                if (musicBean.id == item.id) {
                    binding.coverImage.setImageResource(R.drawable.music_pause_animation_icon)
                } else {
                    binding.coverImage.setImageResource(R.drawable.music_paly_animation_icon)
                }
            }
        } else {
            binding.coverImage.setImageResource(R.drawable.music_paly_animation_icon)
        }
    }

}

/*
 * Binds MusicBean rows into dialog_ring_music_item with title and signer text. The icon for each
 * row is chosen by comparing the item's id with the current music that LocalStore reports for the
 * context.
 */
package com.evravan.mfqbyybfq.adapter

import androidx.databinding.DataBindingUtil
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseQuickAdapter
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseViewHolder
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.databinding.DialogRingMusicItemBinding
import com.evravan.mfqbyybfq.utils.LocalStore

class RingMusicDialogAdapter(data: ArrayList<MusicBean>) :
        BaseQuickAdapter<MusicBean>(R.layout.dialog_ring_music_item, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as MusicBean

        val binding = DataBindingUtil.bind<DialogRingMusicItemBinding>(holder.itemView.rootView)
        binding.titleText.text = item.muTitle
        binding.signerText.text = item.signer

        // Only a stored current music whose id is non-empty and equal to item.id gets the pause
        // icon. No stored music, a null or empty id, or a different id all give the music_paly
        // icon. For example, with stored id "7" only the row whose id is "7" shows pause.
        val isLocal = LocalStore.hasCurrentMusic(context)
        if (isLocal) {
            val musicBean = LocalStore.getCurrentMusic(context)
            val musicId = musicBean.id
            if (musicId.isNullOrEmpty()) {
                binding.iconView.setImageResource(R.drawable.music_paly_animation_icon)
            } else {
                if (musicBean.id == item.id) {
                    binding.iconView.setImageResource(R.drawable.music_pause_animation_icon)
                } else {
                    binding.iconView.setImageResource(R.drawable.music_paly_animation_icon)
                }
            }
        } else {
            binding.iconView.setImageResource(R.drawable.music_paly_animation_icon)
        }
    }

}

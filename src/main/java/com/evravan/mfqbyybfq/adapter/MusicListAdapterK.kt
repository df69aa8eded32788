/*
 * Binds MusicBean rows into recycler_item_music_order with a cover image, the title and a
 * play/stop icon whose selected state marks the row at selectedPosition. Each row root gets a
 * MusicItemClickListener holding this adapter and its item.
 */
package com.evravan.mfqbyybfq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseQuickAdapter
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseViewHolder
import com.evravan.mfqbyybfq.bean.MusicBean
import app.network.ApiService
import ui.musiclist.MusicItemClickListener

class MusicListAdapterK(val musicList: List<MusicBean>) :
        BaseQuickAdapter<MusicBean>(R.layout.recycler_item_music_order, musicList) {

    /**
     * Compared with musicList.indexOf(item), the first index of an equal item, so with duplicate
     * beans only the first copy can show as selected.
     */
    var selectedPosition = -1

    var onItemClick: ((MusicBean, List<MusicBean>) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as MusicBean

        val img = helper.getView(R.id.music_icon_iv) as ImageView
        // A null or blank muImg shows the default mipmap instead of calling ApiService.
        if (item.muImg.isNullOrBlank()) img.setImageResource(R.mipmap.ic_video_default)
        else ApiService.loadImage(context, item.muImg, img)

        (helper.getView(R.id.music_title_tv) as TextView).text = item.muTitle

        (helper.getView(R.id.play_stop_iv) as ImageView).isSelected = selectedPosition == musicList.indexOf(item)
        helper.getView<View>(R.id.cl_root).setOnClickListener(MusicItemClickListener(this, item))
    }

}

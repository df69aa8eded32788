/*
 * Binds each history keyword string into an item_history row, attaches a DeleteClickListener built
 * from the row's holder to the delete icon, and shows that icon only while showDelete is true.
 */
package com.evravan.mfqbyybfq.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseQuickAdapter
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseViewHolder
import com.evravan.mfqbyybfq.databinding.ItemHistoryBinding
import mobile.ring.app.base.click.DeleteClickListener

@SuppressLint("SetTextI18n")
class ItemHistoryAdapter(mData: List<String>, var showDelete: Boolean) : BaseQuickAdapter<String>(R.layout.item_history, mData) {

    /**
     * iv_delete is added to childClickViewIds on every bind, and each bind replaces that view's
     * click listener.
     */
    override fun convert(helper: BaseViewHolder, bean: Any) {
        bean as String
        helper.childClickViewIds.add(R.id.iv_delete)
        val view: View = helper.getView(R.id.iv_delete)
        if (!view.isClickable) {
            view.isClickable = true
        }
        view.setOnClickListener(DeleteClickListener(helper))
        val binding = DataBindingUtil.bind<ItemHistoryBinding>(helper.itemView.rootView)
        binding.keywordText.text = bean
        // showDelete is read here at bind time, so changing it affects only rows bound afterwards.
        binding.ivDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
    }
}

package mobile.ring.app.base.click

import android.view.View
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseViewHolder

/**
 * Reports a click on a row's child view (the delete icon) to the adapter's child click listener,
 * with the row's current position.
 */
class DeleteClickListener(private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = helper.adapter ?: return
        adapter.onItemChildClickListener?.onItemChildClick(adapter, v, helper.adapterPosition)
    }
}

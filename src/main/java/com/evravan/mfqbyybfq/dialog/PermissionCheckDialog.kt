package com.evravan.mfqbyybfq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.DialogPermissionBinding
import ui.dialog.DismissClickListener
import ui.dialog.PermissionConfirmClickListener

/**
 * Explains why a permission is needed; confirm calls [confirmListener] and closes, cancel just closes.
 */
class PermissionCheckDialog : DialogFragment() {

    /** Called when the user taps confirm. */
    interface OnConfirmListener {
        fun onConfirm()
    }

    var confirmListener: OnConfirmListener? = null

    private var message: String = ""
    private var binding: DialogPermissionBinding? = null

    /** Sets the text shown; may be called before the view exists. */
    fun setMessage(msg: String) {
        message = msg
        binding?.tvMessage?.text = msg
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: DialogPermissionBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_permission, container, false)
        binding = b
        b.tvMessage.text = message
        b.tvConfirm.setOnClickListener(PermissionConfirmClickListener(this))
        b.tvCancel.setOnClickListener(DismissClickListener(this))
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.DialogTipBinding

/**
 * Asks the user to confirm [message]. [onResult] gets true for confirm and false for cancel;
 * [show] with a listener also calls that listener on confirm. Both buttons close the dialog.
 */
class ConfirmDialog(
    context: Context,
    message: String = "",
    private val onResult: ((Boolean) -> Unit)? = null
) : Dialog(context, R.style.DialogStyle) {

    /** Called on confirm. */
    interface ConfirmDialogListener {
        fun onConfirm()
    }

    val binding: DialogTipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false)

    private var listener: ConfirmDialogListener? = null

    init {
        setContentView(binding.root)
        binding.tvContent.text = message
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            onResult?.invoke(true)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onResult?.invoke(false)
            dismiss()
        }
    }

    /** Shows [message]; confirm calls [listener]. */
    fun show(message: String, listener: ConfirmDialogListener) {
        binding.tvContent.text = message
        this.listener = listener
        show()
    }
}

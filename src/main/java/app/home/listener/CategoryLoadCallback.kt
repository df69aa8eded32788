/*
 * Data callback that, on success, stores a loaded MusicCategory on the home fragment and plays the
 * tab it was built for. Every failure shows one network-error toast.
 */
package app.home.listener

import app.data.callback.DataCallback
import helper.ToastHelper
import com.evravan.mfqbyybfq.bean.MusicCategory
import com.evravan.mfqbyybfq.ui.home.HomeFragment

class CategoryLoadCallback(
    private val fragment: HomeFragment,
    private val tabIndex: Int
) : DataCallback {

    /**
     * Safe cast and isAdded check: null data, another type or a detached fragment make success a
     * no-op.
     */
    override fun onSuccess(data: Any?) {
        (data as? MusicCategory)?.takeIf { fragment.isAdded }?.let {
            fragment.category = it
            HomeFragment.playCategory(fragment, tabIndex)
        }
    }

    override fun onFailure(code: String?, name: String?, message: String?) {
        ToastHelper.showToast(fragment.context, "网络异常，请稍后再试")
    }
}

/*
 * Handles the hot-music result from a data request. It keeps at most the first 10 entries, saves
 * them in LocalStore and shows them in the fragment's search adapter. Failures are ignored.
 */
package app.search.listeners

import app.data.callback.DataCallback
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.bean.MusicListBean
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 热门音乐列表回调
 */
class HotListCallback(private val fragment: SearchFragment) : DataCallback {
    override fun onSuccess(data: Any?) {
        // Nothing is done when data is null or the fragment is no longer added, since
        // requireContext needs an attached fragment.
        data?.takeIf { fragment.isAdded }?.let {
            var hotList = (it as MusicListBean).list
            // For example, a list of 25 entries is cut to its first 10, while 10 or fewer pass
            // through unchanged.
            if (it.list.size > 10) {
                hotList = hotList.take(10) as ArrayList
            }
            LocalStore.saveHotList(fragment.requireContext(), hotList)
            fragment.searchAdapter?.setNewData(hotList)
        }
    }

    override fun onFailure(code: String?, name: String?, message: String?) {
        // 不做任何操作
    }
}

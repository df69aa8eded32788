/*
 * Observer that turns an integer home state into an ad request on the fragment. Each state from 1
 * to 8 maps to an ad number, a label and a callback that is passed to showAd.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.evravan.mfqbyybfq.ui.home.HomeFragment

class HomeStateObserver(
    private val fragment: HomeFragment
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        // The cast throws ClassCastException for a non-Int value, while null or a number outside
        // 1–8 matches no branch and does nothing.
        when (state as Int?) {
            1 -> fragment.showAd(9, "榜单热力新声榜插屏", PlayCategory1Lambda(fragment))
            2 -> fragment.showAd(10, "榜单节奏引力场插屏", PlayCategory2Lambda(fragment))
            3 -> fragment.showAd(11, "榜单时光留声榜插屏", PlayCategory3Lambda(fragment))
            4 -> fragment.showAd(12, "榜单全球音速榜插屏", LoadMusicList0Lambda(fragment))
            5 -> fragment.showAd(13, "榜单夜光脉冲榜插屏", LoadMusicList1Lambda(fragment))
            6 -> fragment.showAd(14, "榜单全球因素榜2插屏", LoadMusicList0Lambda(fragment))
            7 -> fragment.showAd(15, "榜单破圈实验室插屏", LoadMusicList7Lambda(fragment))
            8 -> fragment.showAd(16, "榜单心跳共振指数插屏", LoadMusicList8Lambda(fragment))
        }
    }
}

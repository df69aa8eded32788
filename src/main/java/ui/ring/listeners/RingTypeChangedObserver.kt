/*
 * Turns each change of an observed value into a showRewardAd call on the held RingMusicFragment.
 * The value is cast to Int?, and each number from 0 to 10 is passed on unchanged as the first
 * argument, paired with its own label string.
 */
package ui.ring.listeners

import androidx.lifecycle.Observer
import com.evravan.mfqbyybfq.ui.ring.RingMusicFragment

class RingTypeChangedObserver(private val ringFragment: RingMusicFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Null, or any number outside 0 to 10, matches no branch of the when below, so no ad call
        // is made.
        val type = o as Int?
        when (type) {
            0 -> {
                ringFragment.showRewardAd(0, "铃声最热插屏")
            }

            1 -> {
                ringFragment.showRewardAd(1, "铃声抖音插屏")
            }
            2 -> {
                ringFragment.showRewardAd(2, "铃声搞笑来电插屏")
            }
            3 -> {
                ringFragment.showRewardAd(3, "铃声古风插屏")
            }
            4 -> {
                ringFragment.showRewardAd(4, "铃声广场舞曲插屏")
            }
            5 -> {
                ringFragment.showRewardAd(5, "铃声欧美日韩插屏")
            }
            6 -> {
                ringFragment.showRewardAd(6, "铃声起床铃插屏")
            }
            7 -> {
                ringFragment.showRewardAd(7, "铃声情侣插屏")
            }
            8 -> {
                ringFragment.showRewardAd(8, "铃声热播影视插屏")
            }
            9 -> {
                ringFragment.showRewardAd(9, "铃声粤语插屏")
            }
            10 -> {
                ringFragment.showRewardAd(10, "铃声游戏动漫插屏")
            }
        }
    }
}

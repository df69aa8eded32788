/*
 * Callback that calls HomeFragment.loadMusic with index 7; HomeStateObserver uses it for state 7.
 */
package app.home.listener

import com.evravan.mfqbyybfq.ui.home.HomeFragment

class LoadMusicList7Lambda(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.loadMusic(fragment, 7)
    }
}

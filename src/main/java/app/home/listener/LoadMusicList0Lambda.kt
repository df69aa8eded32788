/*
 * Callback that calls HomeFragment.loadMusic with index 0; HomeStateObserver uses it for states 4
 * and 6.
 */
package app.home.listener

import com.evravan.mfqbyybfq.ui.home.HomeFragment

class LoadMusicList0Lambda(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.loadMusic(fragment, 0)
    }
}

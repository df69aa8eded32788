/*
 * Callback that calls HomeFragment.loadMusic with index 1; HomeStateObserver uses it for state 5.
 */
package app.home.listener

import com.evravan.mfqbyybfq.ui.home.HomeFragment

class LoadMusicList1Lambda(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.loadMusic(fragment, 1)
    }
}

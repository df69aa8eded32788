/*
 * Callback that calls HomeFragment.playCategory with tab 3; HomeStateObserver uses it for state 3.
 */
package app.home.listener

import com.evravan.mfqbyybfq.ui.home.HomeFragment

class PlayCategory3Lambda(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.playCategory(fragment, 3)
    }
}

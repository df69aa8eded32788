/*
 * Reacts to a new tab index by setting the control panel's visibility, showing the matching
 * fragment and possibly loading an interstitial ad. Indexes 0 to 4 map to fragments held in the
 * activity's own fields; each is created on first use and reused afterwards, so there is one
 * instance per tab. activity.currentFragment records what is on screen. Comparing it with the
 * target decides whether to hide and show, add, or do nothing when both are the same. Any other
 * index changes only the panel visibility.
 */
package app.ui.main.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.hhjz.adlib.HHADSDK
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.ui.home.HomeFragment
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.evravan.mfqbyybfq.ui.ring.RingMusicFragment
import com.evravan.mfqbyybfq.ui.search.SearchFragment
import app.common.util.text.AdSlotKeys
import com.evravan.mfqbyybfq.utils.AdManager
import app.ui.main.util.InnerAdListener
import com.evravan.mfqbyybfq.utils.LocalStore

class TabSwitchObserver(private val activity: MainActivity) : Observer<Int> {

    override fun onChanged(currentTabStateIndex: Int) {
        // Handle visibility based on tab index
        if (currentTabStateIndex == 2) {
            // Hide control panel for play state fragment
            activity.mViewDataBinding.rlControlContent.visibility = View.GONE
        } else {
            // Handle visibility based on music playlist availability
            val playList: List<MusicBean> = LocalStore.getMusicPlayList(activity.context)
            // On tabs other than 2, the panel shows only when the stored play list has at least
            // one entry.
            val controlVisibility: Int = if (playList.isEmpty()) View.GONE else View.VISIBLE
            activity.mViewDataBinding.rlControlContent.visibility = controlVisibility
        }

        // Determine which fragment to show or lazily create
        var targetFragment: Fragment? = null
        when (currentTabStateIndex) {
            0 -> {
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                targetFragment = activity.homeFragment
            }
            1 -> {
                if (activity.searchFragment == null) {
                    activity.searchFragment = SearchFragment()
                }
                targetFragment = activity.searchFragment
            }
            2 -> {
                if (activity.playMusicFragment == null) {
                    activity.playMusicFragment = PlayMusicFragment()
                }
                targetFragment = activity.playMusicFragment
            }
            3 -> {
                if (activity.ringMusicFragment == null) {
                    activity.ringMusicFragment = RingMusicFragment()
                }
                targetFragment = activity.ringMusicFragment
            }
            4 -> {
                if (activity.localMusicFragment == null) {
                    activity.localMusicFragment = LocalMusicFragment()
                }
                targetFragment = activity.localMusicFragment
            }
            else -> targetFragment = null
        }

        // If target fragment is null, stop further processing
        if (targetFragment == null) {
            // An unknown index returns before the ad check, so the initialized flag is also left
            // untouched.
            return
        }

        // Reference current fragment
        val shownFragment: Fragment? = activity.currentFragment

        // Switch fragments if current fragment exists and is different from target
        if (shownFragment != null && shownFragment !== targetFragment) {
            val fragmentTransaction: FragmentTransaction = activity.mFragmentManager.beginTransaction()
            // A fragment that is already added is shown again as it is. Otherwise it is added with
            // its simple class name as the tag.
            if (targetFragment.isAdded) {
                fragmentTransaction
                    .hide(shownFragment)
                    .show(targetFragment)
                    .commitAllowingStateLoss()
            } else {
                fragmentTransaction
                    .hide(shownFragment)
                    .add(R.id.frameLayout, targetFragment, targetFragment.javaClass.simpleName)
                    .commitAllowingStateLoss()
            }
            // Recording the target here makes it the fragment that the next switch hides.
            activity.currentFragment = targetFragment
        } else if (shownFragment == null) {
            // Initial fragment addition
            val fragmentTransaction: FragmentTransaction = activity.mFragmentManager.beginTransaction()
            // The first fragment uses commit rather than commitAllowingStateLoss. If state has
            // already been saved, this call throws, whereas the branch above does not.
            fragmentTransaction
                .add(R.id.frameLayout, targetFragment, targetFragment.javaClass.simpleName)
                .commit()
            activity.currentFragment = targetFragment
        }

        // Show an interstitial ad on tab switch unless suppressed, at most once per 500 ms
        if (!activity.initialized) {
            val adManager: AdManager = AdManager.getInstance()
            // Slot numbers are offset by four from the tab index, so tab 0 asks for slot 4 and tab
            // 4 asks for slot 8.
            val adSlotIndex: Int = currentTabStateIndex + 4
            val currentTimeMillis: Long = System.currentTimeMillis()
            // The throttle uses the lastClickTime shared in AdManager. For example, a switch at
            // 1000 ms after one at 700 ms loads nothing and keeps the older timestamp; a gap of
            // exactly 500 ms also loads nothing.
            if (currentTimeMillis - adManager.lastClickTime > 500L) {
                adManager.lastClickTime = currentTimeMillis
                HHADSDK.loadInner(
                    activity,
                    AdSlotKeys.of("cp", adSlotIndex),
                    "首页点击TAB切换展示插屏",
                    InnerAdListener(adManager, null)
                )
            }
        }

        // Cleared on every pass that gets this far, whether or not the fragment changed.
        activity.initialized = false
    }
}

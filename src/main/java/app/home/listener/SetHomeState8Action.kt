/*
 * Action callback that sets categoryLiveData to 8, the state HomeStateObserver maps to showAd 16.
 */
package app.home.listener

import app.mvvm.binding.command.action.ActionCallback
import com.evravan.mfqbyybfq.ui.home.HomeViewModel

class SetHomeState8Action(
    private val homeViewModel: HomeViewModel
) : ActionCallback {
    override fun call() {
        homeViewModel.categoryLiveData.value = 8
    }
}

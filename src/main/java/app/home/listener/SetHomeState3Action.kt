/*
 * Action callback that sets categoryLiveData to 3, the state HomeStateObserver maps to showAd 11.
 */
package app.home.listener

import app.mvvm.binding.command.action.ActionCallback
import com.evravan.mfqbyybfq.ui.home.HomeViewModel

class SetHomeState3Action(
    private val homeViewModel: HomeViewModel
) : ActionCallback {
    override fun call() {
        homeViewModel.categoryLiveData.value = 3
    }
}

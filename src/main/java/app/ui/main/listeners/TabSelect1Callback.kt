/*
 * Sets the view model's playState to 1, which TabSwitchObserver maps to SearchFragment.
 */
package app.ui.main.listeners

import com.evravan.mfqbyybfq.ui.MainViewModel
import app.mvvm.binding.command.action.ActionCallback

class TabSelect1Callback(private val viewModel: MainViewModel) : ActionCallback {

    override fun call() {
        viewModel.playState.value = 1
    }
}

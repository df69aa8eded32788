/*
 * Sets the view model's playState to 0, which TabSwitchObserver maps to HomeFragment.
 */
package app.ui.main.listeners

import com.evravan.mfqbyybfq.ui.MainViewModel
import app.mvvm.binding.command.action.ActionCallback

class TabSelect0Callback(private val viewModel: MainViewModel) : ActionCallback {

    override fun call() {
        viewModel.playState.value = 0
    }
}

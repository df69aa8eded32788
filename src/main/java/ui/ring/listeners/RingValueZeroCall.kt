/*
 * Each call stores 0 in the view model's resultLiveData; RingTypeChangedObserver has a branch for
 * 0.
 */
package ui.ring.listeners

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel
import app.mvvm.binding.command.action.ActionCallback

class RingValueZeroCall(private val viewModel: RingMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 0
    }
}

/*
 * Each call stores 6 in the view model's resultLiveData; RingTypeChangedObserver has a branch for
 * 6.
 */
package ui.ring.listeners

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel
import app.mvvm.binding.command.action.ActionCallback

class RingValueSixCall(private val viewModel: RingMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 6
    }
}

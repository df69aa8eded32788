/*
 * Each call stores 9 in the view model's resultLiveData; RingTypeChangedObserver has a branch for
 * 9.
 */
package ui.ring.listeners

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel
import app.mvvm.binding.command.action.ActionCallback

class RingValueNineCall(private val viewModel: RingMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 9
    }
}

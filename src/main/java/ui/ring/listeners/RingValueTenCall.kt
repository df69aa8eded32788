package ui.ring.listeners

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel
import m.z.a.c.b.a_2

class RingValueTenCall(private val viewModel: RingMusicViewModel) : a_2 {
    override fun call() {
        // Writes 10 through the value setter, which requires the main thread.
        viewModel.resultLiveData.value = 10
    }
}

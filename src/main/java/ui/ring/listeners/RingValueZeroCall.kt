package ui.ring.listeners

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel
import m.z.a.c.b.a_2

class RingValueZeroCall(private val viewModel: RingMusicViewModel) : a_2 {
    override fun call() {
        // Writes 0 through the value setter, which requires the main thread.
        viewModel.resultLiveData.value = 0
    }
}

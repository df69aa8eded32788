/*
 * Holds resultLiveData and eleven BindingCommands, one per ringtone category, from hottestCommand
 * to gameAnimeCommand. Each command wraps a call object from RingValueZeroCall to
 * RingValueTenCall, built with this view model, so it can reach resultLiveData. RingMusicFragment
 * observes that LiveData to react when its value changes.
 */
package com.evravan.mfqbyybfq.ui.ring

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.ring.listeners.RingValueEightCall
import ui.ring.listeners.RingValueFiveCall
import ui.ring.listeners.RingValueFourCall
import ui.ring.listeners.RingValueNineCall
import ui.ring.listeners.RingValueOneCall
import ui.ring.listeners.RingValueSevenCall
import ui.ring.listeners.RingValueSixCall
import ui.ring.listeners.RingValueTenCall
import ui.ring.listeners.RingValueThreeCall
import ui.ring.listeners.RingValueTwoCall
import ui.ring.listeners.RingValueZeroCall
import com.mvvm.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class RingMusicViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Public so any holder of this view model can set it; RingMusicFragment is its observer.
     */
    val resultLiveData = MutableLiveData<Int>()

    /**
     * One command per ringtone category, in the order of the list; each delegates to its own call
     * class, built with this view model.
     */
    val hottestCommand = BindingCommand<Any>(RingValueZeroCall(this))
    val douyinCommand = BindingCommand<Any>(RingValueOneCall(this))
    val funnyCallCommand = BindingCommand<Any>(RingValueTwoCall(this))
    val ancientStyleCommand = BindingCommand<Any>(RingValueThreeCall(this))
    val squareDanceCommand = BindingCommand<Any>(RingValueFourCall(this))
    val westernCommand = BindingCommand<Any>(RingValueFiveCall(this))
    val wakeUpCommand = BindingCommand<Any>(RingValueSixCall(this))
    val coupleCommand = BindingCommand<Any>(RingValueSevenCall(this))
    val dramaCommand = BindingCommand<Any>(RingValueEightCall(this))
    val cantoneseCommand = BindingCommand<Any>(RingValueNineCall(this))
    /**
     * The call class numbers run Zero through Ten in the same order as the commands, eleven in
     * all.
     */
    val gameAnimeCommand = BindingCommand<Any>(RingValueTenCall(this))
}

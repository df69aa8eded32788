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
     * Holds the Int value that RingMusicFragment observes through RingTypeChangedObserver.
     */
    val resultLiveData = MutableLiveData<Int>()

    /**
     * Each command delegates to its own call class, built with this view model. The action it
     * performs is set by that class, not by the property name or its order here.
     */
    val playCommand = BindingCommand<Any>(RingValueZeroCall(this))
    val pauseCommand = BindingCommand<Any>(RingValueOneCall(this))
    val nextCommand = BindingCommand<Any>(RingValueTwoCall(this))
    val previousCommand = BindingCommand<Any>(RingValueThreeCall(this))
    val setRingCommand = BindingCommand<Any>(RingValueFourCall(this))
    val downloadCommand = BindingCommand<Any>(RingValueFiveCall(this))
    val shareCommand = BindingCommand<Any>(RingValueSixCall(this))
    val collectCommand = BindingCommand<Any>(RingValueSevenCall(this))
    val cancelCommand = BindingCommand<Any>(RingValueEightCall(this))
    val deleteCommand = BindingCommand<Any>(RingValueNineCall(this))
    val setAlarmCommand = BindingCommand<Any>(RingValueTenCall(this))
}

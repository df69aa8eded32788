/*
 * Holds the main screen's shared tab state: playState starts at 0, and MainActivity observes it
 * and resets it on back. Each of the five BindingCommands wraps a numbered TabSelect callback that
 * is given this view model, so layout bindings can reach it.
 */
package com.evravan.mfqbyybfq.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.mvvm.binding.command.BindingCommand
import app.ui.main.listeners.TabSelect0Callback
import app.ui.main.listeners.TabSelect1Callback
import app.ui.main.listeners.TabSelect2Callback
import app.ui.main.listeners.TabSelect3Callback
import app.ui.main.listeners.TabSelect4Callback

class MainViewModel(application: Application) : BaseViewModel(application) {
    val playState = MutableLiveData(0)

    val localMusicCommand = BindingCommand<Any>(TabSelect4Callback(this))
    val ringCommand = BindingCommand<Any>(TabSelect3Callback(this))
    val playCommand = BindingCommand<Any>(TabSelect2Callback(this))
    val searchCommand = BindingCommand<Any>(TabSelect1Callback(this))
    val homeCommand = BindingCommand<Any>(TabSelect0Callback(this))
}

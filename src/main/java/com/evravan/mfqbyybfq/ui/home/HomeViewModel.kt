/*
 * View model for HomeFragment: an integer LiveData that the fragment observes, plus eight
 * BindingCommands for the layout. Each command wraps a SetHomeStateNAction that holds this view
 * model.
 */
package com.evravan.mfqbyybfq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.listener.SetHomeState1Action
import app.home.listener.SetHomeState2Action
import app.home.listener.SetHomeState3Action
import app.home.listener.SetHomeState4Action
import app.home.listener.SetHomeState5Action
import app.home.listener.SetHomeState6Action
import app.home.listener.SetHomeState7Action
import app.home.listener.SetHomeState8Action
import com.mvvm.binding.command.BindingCommand

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created with no initial value, so observers get nothing until a value is set.
     */
    val categoryLiveData = MutableLiveData<Int>()
    val rank1Source = BindingCommand<Any>(SetHomeState1Action(this))
    val rank2Source = BindingCommand<Any>(SetHomeState2Action(this))
    val rank3Source = BindingCommand<Any>(SetHomeState3Action(this))
    val rank4Source = BindingCommand<Any>(SetHomeState4Action(this))
    val rank5Source = BindingCommand<Any>(SetHomeState5Action(this))
    val rank6Source = BindingCommand<Any>(SetHomeState6Action(this))
    val rank7Source = BindingCommand<Any>(SetHomeState7Action(this))
    val rank8Source = BindingCommand<Any>(SetHomeState8Action(this))
}

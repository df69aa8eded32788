package com.evravan.mfqbyybfq.ui.mine

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Empty view model for the mine page; MineActivity creates it in createViewModel.
 */
class MineViewModel(application: Application) : BaseViewModel(application)

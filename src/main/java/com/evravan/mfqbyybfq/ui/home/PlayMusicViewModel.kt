package com.evravan.mfqbyybfq.ui.home

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

/**
 * Holds no state; exists only so createViewModel has a view model.
 */
class PlayMusicViewModel(application: Application) : BaseViewModel(application)

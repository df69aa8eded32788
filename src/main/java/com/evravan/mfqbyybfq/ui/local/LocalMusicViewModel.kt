/*
 * A view model with no state of its own; everything it has comes from BaseViewModel.
 */
package com.evravan.mfqbyybfq.ui.local

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class LocalMusicViewModel(application: Application) : BaseViewModel(application)

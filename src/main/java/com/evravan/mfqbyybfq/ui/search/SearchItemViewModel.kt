/*
 * Adds nothing to BaseViewModel; SearchItemFragment creates it through provideViewModel.
 */
package com.evravan.mfqbyybfq.ui.search

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SearchItemViewModel(application: Application) : BaseViewModel(application)

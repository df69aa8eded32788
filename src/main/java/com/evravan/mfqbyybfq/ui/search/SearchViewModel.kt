/*
 * Adds nothing to BaseViewModel; SearchFragment creates it through provideViewModel.
 */
package com.evravan.mfqbyybfq.ui.search

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SearchViewModel(application: Application) : BaseViewModel(application)

/*
 * A static page whose layout supplies all the content. createViewModel provides a plain
 * BaseViewModel, and the only wiring is the back arrow, which finishes the activity.
 */
package com.evravan.mfqbyybfq.ui.sdkInfo

import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.ActivitySecretSettingBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Privacy settings page: a short explanation and a back button.
 */
class SecretSettingActivity : MvvmActivity<ActivitySecretSettingBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_secret_setting

    override fun getBindingVariable(): Int = 0

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener { finish() }
    }
}

/*
 * The feedback screen reads the edit box only when submit runs from the button listener set in
 * initListener. The text goes through ApiService.toRequestBody and ApiClient.feedback, and
 * ApiService.subscribe delivers the outcome to an anonymous DataCallback. On failure the page
 * stays open with the text still in place, so it can be sent again.
 */
package com.evravan.mfqbyybfq.ui.mine

import app.data.ApiClient
import app.data.callback.DataCallback
import app.network.ApiService
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import helper.ToastHelper

/**
 * Feedback page: posts the typed text to the server and closes on success.
 */
class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun getBindingVariable(): Int = 0

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener { finish() }
        mViewDataBinding.btnSubmit.setOnClickListener { submit() }
    }

    /** Empty text only shows a hint; otherwise the text is posted as {"content": text}. */
    private fun submit() {
        // Trimming first means input made only of spaces or line breaks counts as empty: for
        // example, "  \n" becomes "", only the hint is shown, and nothing is sent.
        val text = mViewDataBinding.etContent.text.toString().trim()
        if (text.isEmpty()) {
            ToastHelper.showToast(this, "请输入反馈内容")
            return
        }
        ApiService.subscribe(
            ApiClient.getInstance().feedback(ApiService.toRequestBody(mapOf("content" to text))),
            object : DataCallback {
                override fun onSuccess(data: Any?) {
                    ToastHelper.showToast(this@SuggestionActivity, "提交成功")
                    finish()
                }

                // The code, name and message arguments are ignored, so every kind of failure shows
                // the same network toast.
                override fun onFailure(code: String?, name: String?, message: String?) {
                    ToastHelper.showToast(this@SuggestionActivity, "网络异常，请稍后再试")
                }
            },
            null
        )
    }
}

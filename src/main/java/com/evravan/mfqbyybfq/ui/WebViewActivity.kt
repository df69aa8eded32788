/*
 * A page that takes its content from the integer extra "type". launcher puts the extra in the
 * intent, initView reads it back to choose the title and one of two addresses from the application
 * object, and the back arrow finishes the activity. Any value other than 1, including a missing
 * extra, falls through to the agreement title and address.
 */
package com.evravan.mfqbyybfq.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.evravan.mfqbyybfq.MyApplication
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1), at the addresses the application configures.
 */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {

    companion object {
        /** Opens the page for [type]; adds FLAG_ACTIVITY_NEW_TASK when [ctx] is not an activity. */
        @JvmStatic
        fun launcher(ctx: Context, type: Int) {
            val intent = Intent(ctx, WebViewActivity::class.java)
            intent.putExtra("type", type)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, such as an application or service context.
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getBindingVariable(): Int = 0

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        mViewDataBinding.tvTitle.text = if (type == 1) "隐私政策" else "用户协议"
        // A plain WebViewClient keeps links that are tapped inside this WebView instead of handing
        // them to an outside browser.
        mViewDataBinding.webView.webViewClient = WebViewClient()
        val app = MyApplication.getInstance()
        mViewDataBinding.webView.loadUrl(if (type == 1) app.secretServiceUrl else app.userServiceUrl)
    }

    override fun initData() {}

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener { finish() }
    }
}

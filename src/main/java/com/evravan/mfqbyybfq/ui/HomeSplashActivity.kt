package com.evravan.mfqbyybfq.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evravan.mfqbyybfq.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

/**
 * Launcher entry with no layout: opens MainActivity on a fresh start; when the app is brought back
 * to the front (MainActivity already beneath), tells it so instead. Finishes at once either way.
 */
class HomeSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        finish()
    }
}

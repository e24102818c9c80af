/*
 * Launch screen that caches the system language and sets the app locale from the cached choice. It
 * may show a first-opening dialog, then after 500 ms opens the main screen when logged in or login
 * otherwise, and finishes itself.
 */
package com.dramedex.iken.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.hjq.language.MultiLanguages
import com.dramedex.iken.R
import com.dramedex.iken.app.App
import com.dramedex.iken.app.base.BaseActivity
import com.dramedex.iken.app.ext.firstTimeOpeningDialog
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.ActivityWelcomeBinding
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Locale

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    private fun scheduleNextScreen() {
        findViewById<ImageView>(R.id.welcome_image).postDelayed(
            {
                navigateNext()
            },
            500L
        )
    }

    private fun navigateNext() {
        startActivity(
            if (CacheUtil.isLogin()) {
                // Reorder-to-front reuses a main screen already in the task instead of stacking
                // another.
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            } else {
                Intent(this, LoginActivity::class.java)
            }
        )
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun initView(savedInstanceState: Bundle?) {


        // When the launcher only brings an existing task forward, this instance finishes at once
        // and leaves the running screens as they were.
        if ((intent!!.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        val language = MultiLanguages.getSystemLanguage(appContext).toString()
        CacheUtil.setDeviceLanguage(language)
        // Any language value not matched here falls back to English.
        MultiLanguages.setAppLanguage(
            this,
            when (CacheUtil.getLanguage()) {
                "zh", "zh-cn" -> Locale.CHINA
                "th" -> Locale.CHINA
                else -> Locale.ENGLISH
            }
        )
        // A true result goes straight to the delayed jump; otherwise the dialog's callback stores
        // true and calls appStart, and only then schedules the jump.
        if (CacheUtil.isFirstTimeOpening()) {
            scheduleNextScreen()
        } else {
            firstTimeOpeningDialog {
                CacheUtil.setFirstTimeOpening(true)
                App.instance.appStart()
                scheduleNextScreen()
            }
        }
    }



}

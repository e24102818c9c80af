/*
 * Main screen that reacts to app-wide state. It returns to login when the login flag turns false,
 * and offers a version update once version data and common init are both present. It restarts
 * itself when the app locale changes. The version prompt runs from setup and again on every
 * common-init change, so whichever of the two comes last can show it. On destroy it refreshes the
 * shared sport retract flag from the stored device's connection state.
 */
package com.dramedex.iken.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.hjq.toast.ToastUtils
import com.inuker.bluetooth.library.BluetoothContext
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseActivity
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.event.LanguageSwitchingEvent
import com.dramedex.iken.app.ext.showMessage
import com.dramedex.iken.app.util.AppUpdateUtils
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ClientManager
import com.dramedex.iken.app.util.ToastStyle
import com.dramedex.iken.databinding.ActivitySportMainBinding
import com.dramedex.iken.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.base.appContext
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class MainActivity : BaseActivity<MainViewModel, ActivitySportMainBinding>() {


    private fun checkVersionUpdate() {
        // Both conditions must hold: cached version data does nothing until common init has
        // reported true, and the reverse.
        if (CacheUtil.isVersionData && appViewModel.isCommonInit.value == true) {
            // For a mandatory update the negative text is empty and the dialog cannot be
            // cancelled, so update is the only way out; otherwise the user may postpone it.
            this@MainActivity.showMessage(
                content = CacheUtil.getVersionText(),
                title = this@MainActivity.getString(R.string.version_update),
                positiveText = this@MainActivity.getString(R.string.update),
                positiveAction = { updateByGooglePlay() },
                negativeText = if (CacheUtil.isMandatoryUpdate) "" else this@MainActivity.getString(R.string.not_updated_temporarily),
                cancelable = CacheUtil.isMandatoryUpdate.not()
            )
        }
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        Log.e("ceshi", "Main退出${isLogin}")
        if (!isLogin) {
            CacheUtil.setUser(null)
            // The new-task and clear-task flags empty the back stack, so pressing back on login
            // cannot return here.
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    private fun onCommonInitChanged(isCommonInit: Boolean) {
        checkVersionUpdate()
    }

    private fun updateByGooglePlay() {
        AppUpdateUtils().goGooglePlayUpdateApp(this@MainActivity)
    }

    /**
     * True only when a device MAC is cached and the client reports a connect status above zero; an
     * empty MAC gives false without querying the client.
     */
    private fun refreshSportRetractState() {
        eventViewModel.sportRetractEvent.value =
            !TextUtils.isEmpty(CacheUtil.getDeviceMac()) && ClientManager.getClient()
                .getConnectStatus(CacheUtil.getDeviceMac()) > 0
    }

    override fun createObserver() {
        appViewModel.apply {
            isLogin.observeInActivity(this@MainActivity) {
                onLoginStateChanged(it)
            }
            isCommonInit.observeInActivity(this@MainActivity) {
                onCommonInitChanged(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        MultiLanguages.setOnLanguageListener(object : OnLanguageListener {

            override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {}

            override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
                MultiLanguages.updateAppLanguage(appContext)
                MultiLanguages.updateAppLanguage(
                    appContext,
                    appContext.resources
                )
                ToastUtils.init(appContext, ToastStyle())
                // The restarted instance carries isOnLanguage, so its setup skips the version
                // prompt.
                startActivity(
                    Intent(
                        this@MainActivity,
                        MainActivity::class.java
                    ).putExtra("isOnLanguage", true)
                )
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                EventBus.getDefault().post(
                    LanguageSwitchingEvent(true)
                )
                finish()
            }
        })
        // Reads the key that the language restart puts into its intent.
        if (!getBoolean("isOnLanguage")) {
            checkVersionUpdate()
        }
    }


    override fun onDestroy() {
        // Deferred 150 ms on the Bluetooth context, so it runs after this activity has been torn
        // down.
        BluetoothContext.postDelayed({
            refreshSportRetractState()
        }, 150)
        MultiLanguages.setOnLanguageListener(null) // activity页面销毁，取消语言监听
        super.onDestroy()
    }
}

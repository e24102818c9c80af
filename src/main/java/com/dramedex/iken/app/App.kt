/*
 * Sets up process-wide state before any activity runs: the static instance, the MVVM library's
 * context, MMKV storage and language support. It records live activities through lifecycle
 * callbacks. It is its own ViewModelStoreOwner, so the top-level appViewModel and eventViewModel
 * getters each resolve to one shared instance. Toasts, loading pages and the common configuration
 * request wait in appStart, which onCreate runs only when the stored flag allows it.
 */
package com.dramedex.iken.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.hjq.language.MultiLanguages
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.dramedex.iken.app.event.AppViewModel
import com.dramedex.iken.app.event.EventViewModel
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.ToastStyle
import com.dramedex.iken.app.weight.loadCallBack.LoadingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Application-scoped view models, kept in the App's own ViewModelStore: the store creates each one
 * on first use and hands every later caller the same instance.
 */
val appViewModel: AppViewModel
    get() = ViewModelProvider(App.instance)[AppViewModel::class.java]

val eventViewModel: EventViewModel
    get() = ViewModelProvider(App.instance)[EventViewModel::class.java]

class App : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Assigned first thing in onCreate and read by the view-model getters above; reading it
         * before that throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Nothing in this class clears the store, so the view models in it stay for the life of the
     * process.
     */
    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /**
     * Live activities in creation order, so the last entry is the top-most one.
     */
    val activities = ArrayList<Activity>()

    /**
     * Work that outlives every screen (the common configuration request).
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Gives the jetpack-mvvm library's code this application as its context.
        me.hgj.jetpackmvvm.base.appContext = this
        // Storage first: CacheUtil, and with it appViewModel, read MMKV from here on.
        MMKV.initialize(this)
        MultiLanguages.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added on create and removed on destroy, so the list holds exactly the activities
                // not yet destroyed. A recreated activity is a new object and is appended at the
                // end.
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
        // The flag means the privacy dialog was already accepted; on the very first launch
        // WelcomeActivity calls appStart() after the user accepts.
        if (CacheUtil.isFirstTimeOpening()) {
            appStart()
        }
    }

    /**
     * Starts what needs the user's consent: toasts, the loading pages and the common
     * configuration, which sets appViewModel.isCommonInit once stored.
     */
    fun appStart() {
        ToastUtils.init(this, ToastStyle())
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .commit()
        // Each call of appStart launches another request and sets up ToastUtils and LoadSir again.
        // The SupervisorJob keeps one failed request from cancelling the scope for later ones.
        appScope.launch {
            try {
                val response = apiService.commonInit()
                // Only a successful response reaches CacheUtil.setCommonInit; any other response
                // is only logged with the server's message.
                if (response.isSucces()) {
                    CacheUtil.setCommonInit(response.data)
                } else {
                    Log.e("commonInit", response.msg)
                }
            } catch (e: Exception) {
                // Without the configuration the cached (or default) one stays in use.
                Log.e("commonInit", e.toString())
            }
        }
    }
}

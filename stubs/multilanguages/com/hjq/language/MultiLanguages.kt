// Stand-in for MultiLanguages (com.hjq.language), which no registry here serves: only the members this app calls.
package com.hjq.language

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

/**
 * The app's own language, independent of the system's: the chosen locale is kept in
 * SharedPreferences and applied to the application's and each activity's resources (activities
 * pass their base context through attach()). Until one is chosen, the system language is used.
 */
object MultiLanguages {

    private const val PREFS = "multi_languages"
    private const val KEY_LANGUAGE = "app_language"

    private var listener: OnLanguageListener? = null
    private var systemLocale: Locale? = null

    /** Starts following system language changes; call once from Application.onCreate. */
    @JvmStatic
    fun init(application: Application) {
        listener = null
        systemLocale = getSystemLanguage(application)
        updateAppLanguage(application)
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val oldSystem = systemLocale ?: return
                val newSystem = newConfig.locales[0]
                // A system change resets the app's resources, so the chosen language is put back.
                updateAppLanguage(application)
                if (newSystem != oldSystem) {
                    systemLocale = newSystem
                    listener?.onSystemLocaleChange(oldSystem, newSystem)
                }
            }

            override fun onLowMemory() {}
        })
    }

    /** [context] with the app's language applied; for attachBaseContext. */
    @JvmStatic
    fun attach(context: Context): Context {
        updateAppLanguage(context, context.resources)
        return context
    }

    /** The language of the system, whatever the app has chosen. */
    @JvmStatic
    fun getSystemLanguage(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    /** The language the app shows: the chosen one, else the system's. */
    @JvmStatic
    fun getAppLanguage(context: Context): Locale {
        val tag = prefs(context).getString(KEY_LANGUAGE, null)
        return if (tag.isNullOrEmpty()) getSystemLanguage(context) else Locale.forLanguageTag(tag)
    }

    /**
     * Chooses [locale] as the app's language, stores it and applies it to [context] and the
     * application. Returns true when the language changed, after telling the listener.
     */
    @JvmStatic
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val oldLocale = getAppLanguage(context)
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        updateAppLanguage(context, context.resources)
        updateAppLanguage(context)
        if (oldLocale == locale) return false
        listener?.onAppLocaleChange(oldLocale, locale)
        return true
    }

    /** Applies the app's language to the resources of [context]'s application. */
    @JvmStatic
    fun updateAppLanguage(context: Context) {
        val app = context.applicationContext ?: context
        updateAppLanguage(app, app.resources)
    }

    /** Applies the app's language to [resources]. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateAppLanguage(context: Context, resources: Resources) {
        val locale = getAppLanguage(context)
        val config = Configuration(resources.configuration)
        if (config.locales[0] == locale) return
        config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    @JvmStatic
    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    private fun prefs(context: Context) =
        (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}

// Stand-in for MultiLanguages (com.hjq.language), which no registry here serves: only the members this app calls.
package com.hjq.language

import java.util.Locale

/** Told when the app's chosen language or the system language changes. */
interface OnLanguageListener {

    fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale)

    fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale)
}

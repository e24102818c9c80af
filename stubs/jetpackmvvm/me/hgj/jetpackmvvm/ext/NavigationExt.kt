// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

/** The NavController of the navigation host this fragment is in (or is). */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** Per NavController: the last navigation asked for through navigateAction, and when. */
private val lastNavigations = WeakHashMap<NavController, Pair<Int, Long>>()

/**
 * Navigates with [resId], ignoring the same navigation asked for again on this NavController
 * within [interval] ms (a double tap).
 */
fun NavController.navigateAction(@IdRes resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val last = lastNavigations[this]
    if (last != null && last.first == resId && now >= last.second && now - last.second < interval) {
        return
    }
    lastNavigations[this] = resId to now
    navigate(resId, bundle)
}

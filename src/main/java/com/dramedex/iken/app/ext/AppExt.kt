/*
 * Small helpers shared by the screens. The activity and fragment confirm dialogs both end in one
 * builder, and keyboard show and hide go through InputMethodManager. Click listeners drop repeated
 * taps, and SwipeRecyclerView setup is done in one chained call. The Bluetooth permission flow
 * builds on BaseFragment.requestRuntimePermissions, then chooses between running the action,
 * opening location settings and opening the app's settings page.
 */
package com.dramedex.iken.app.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Two-button confirm dialog: title, the positive button's text and action, and the text of the
 * negative button, which only closes the dialog; an empty negativeText hides that button.
 * With cancelable false neither Back nor a touch outside closes it.
 */
fun AppCompatActivity.showMessage(
    content: String,
    title: String = getString(R.string.prompt),
    positiveText: String = getString(R.string.confirm),
    positiveAction: () -> Unit = {},
    negativeText: String = "",
    cancelable: Boolean = true
) {
    if (isFinishing) return
    // The activity is both the context and the lifecycle owner, so the dialog is tied to the
    // activity's lifecycle.
    showMessageDialog(this, this, content, title, positiveText, positiveAction, negativeText, cancelable)
}

/**
 * Same dialog as AppCompatActivity.showMessage, tied to the fragment's view. Nothing is shown
 * without an activity.
 */
fun Fragment.showMessage(
    content: String,
    title: String = getString(R.string.prompt),
    positiveText: String = getString(R.string.confirm),
    positiveAction: () -> Unit = {},
    negativeText: String = "",
    cancelable: Boolean = true
) {
    // The default title and button texts are read with getString before this line, so even those
    // defaults need an attached fragment.
    val activity = activity ?: return
    // viewLifecycleOwner throws while the fragment has no view, so this works only between
    // onCreateView and onDestroyView, and the dialog follows the view rather than the whole
    // fragment.
    showMessageDialog(activity, viewLifecycleOwner, content, title, positiveText, positiveAction, negativeText, cancelable)
}

private fun showMessageDialog(
    context: Context,
    owner: LifecycleOwner,
    content: String,
    title: String,
    positiveText: String,
    positiveAction: () -> Unit,
    negativeText: String,
    cancelable: Boolean
) {
    val dialog = MaterialDialog(context)
        .cornerRadius(12f)
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .lifecycleOwner(owner)
    if (title.isNotEmpty()) dialog.title(text = title)
    dialog.message(text = content)
    dialog.positiveButton(text = positiveText) { positiveAction() }
    if (negativeText.isNotEmpty()) dialog.negativeButton(text = negativeText)
    dialog.show()
}

/**
 * Hides the soft keyboard of the view that has focus in activity.
 */
fun hideSoftKeyboard(activity: Activity?) {
    val view = activity?.currentFocus ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the soft keyboard of view's window.
 */
fun hideKeyboard(view: View) {
    // Uses the view's own window token, so it also works for a view inside a dialog, whose window
    // is not the activity's; the view must be attached.
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focuses view and shows the soft keyboard for it.
 */
fun showKeyboard(view: View) {
    // Focus is requested first because the input method serves the focused view.
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Focuses this view and shows the soft keyboard for it.
 */
@JvmName("showKeyboardOf")
fun View.showKeyboard() {
    // The JvmName keeps this apart on the JVM from showKeyboard(View) above, which compiles to the
    // same static signature.
    showKeyboard(this)
}

/**
 * Sets up the include_top title bar rooted at this view: a non-empty titleStr replaces the title
 * text, and the back arrow runs onBack. Calling it again replaces both.
 */
fun View.initClose(titleStr: String = "", onBack: () -> Unit) {
    if (titleStr.isNotEmpty()) {
        // The safe calls let this run on a root that lacks either id; a missing view is simply
        // skipped.
        findViewById<TextView>(R.id.title_text)?.text = titleStr
    }
    findViewById<View>(R.id.title_back)?.setDebounceOnClickListener { onBack() }
}

/**
 * True for a non-null array with at least one byte.
 */
fun ByteArray?.isNotNullAndNotEmpty(): Boolean = this != null && this.isNotEmpty()

/**
 * Click listener that ignores a click coming less than interval ms after the last accepted one.
 */
fun View.setDebounceOnClickListener(interval: Long = 500, action: (View) -> Unit) {
    // lastClick lives in this listener's closure, so every view and every call of this function
    // keeps its own timing.
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        // 0 means no accepted click yet, and uptimeMillis does not move with wall-clock changes.
        // Example with 500: clicks at 1000, 1300 and 1500 run the action at 1000 and 1500 only.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * Click listener that runs once: every click after the first is ignored until a listener is set
 * again.
 */
fun View.setDebounceOnClicksListener(action: (View) -> Unit) {
    var clicked = false
    setOnClickListener {
        if (!clicked) {
            clicked = true
            action(it)
        }
    }
}

/**
 * Sets the layout manager and adapter; returns the list so decorations can be chained.
 */
fun SwipeRecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    this.layoutManager = layoutManager
    // Fixed size lets RecyclerView skip a new layout of itself when the adapter's contents change.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Asks for what a Bluetooth LE scan and connect need (API 31+: scan and connect; below: fine
 * location with location services on) and runs onGranted once everything is allowed. A permission
 * refused for good opens the app's system settings instead; a plain refusal does nothing, so the
 * next tap asks again.
 */
fun Fragment.bluetoothPermissions(onGranted: () -> Unit) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    // The request relies on BaseFragment's launcher, so any other fragment returns here without
    // asking and onGranted never runs.
    val fragment = this as? BaseFragment<*, *> ?: return
    fragment.requestRuntimePermissions(permissions) { granted ->
        if (!fragment.isAdded) return@requestRuntimePermissions
        // The answer can arrive after the fragment was removed. The isAdded check just above keeps
        // requireContext and startActivity from running then.
        if (granted) {
            // onGranted does not run in this branch; once location is switched on, the user taps
            // again to get past this check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !isLocationEnabled(fragment.requireContext())) {
                // Below API 31 a scan finds nothing while location services are off.
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                onGranted()
            }
        } else if (permissions.none { fragment.shouldShowRequestPermissionRationale(it) }) {
            // After a refusal, a false rationale for every permission means the system will not
            // show its dialog again, so the settings page is the only way left to grant them.
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}

/**
 * The same request, with the fragment passed as an argument.
 */
@JvmName("bluetoothPermissionsFor")
fun bluetoothPermissions(fragment: Fragment, onGranted: () -> Unit) {
    // The JvmName avoids a clash with the extension above, which compiles to a static method with
    // the same two parameters.
    fragment.bluetoothPermissions(onGranted)
}

private fun isLocationEnabled(context: Context): Boolean {
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/*
 * Shows and hides one loading dialog shared by activities and fragments. showLoadingExt builds the
 * dialog only when none exists, setting its tip text and progress bar tint from the custom layout
 * at that point, then shows it. Later calls reuse the existing dialog and leave its text
 * unchanged. dismissLoadingExt, or the dialog's own dismiss callback, clears the reference so that
 * the next show builds a new dialog.
 */
package com.dramedex.iken.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dramedex.iken.R
import com.dramedex.iken.app.util.SettingUtil

/**
 * One dialog is shared by every activity and fragment. It keeps a reference to the activity that
 * created it until it is dismissed (by dismissLoadingExt, by back or with its screen) and set to
 * null.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: MaterialDialog? = null

/**
 * 隐藏等待Dialog
 */
fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 隐藏等待Dialog
 */
fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 显示等待Dialog
 * @param message 提示内容
 */
fun AppCompatActivity.showLoadingExt(
        message: String = getString(R.string.requesting)) {

    // A finishing activity gets no dialog.
    if (isFinishing) {
        return
    }

    if (loadingDialog == null) {
        // The identity check in onDismiss clears the shared field only while it still holds this
        // dialog, so when an older dialog is dismissed, a newer one stays in place.
        loadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(res = null, literalDp = 12f)
                .customView(R.layout.layout_custom_progress_dialog_view)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
        loadingDialog?.getCustomView()?.apply {
            findViewById<TextView>(R.id.loading_tips).text = message
            findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList = SettingUtil.getOneColorStateList(this@showLoadingExt)
        }
    }
    loadingDialog?.show()
}

/**
 * 显示等待Dialog
 * @param message 提示内容
 */
fun Fragment.showLoadingExt(
        message: String = getString(R.string.requesting)) {
    // Returns when the fragment has no activity or its activity is finishing; past this point
    // activity is non-null, which the !! uses below depend on.
    activity?.run {
        if (isFinishing) {
            return
        }
    } ?: return
    if (loadingDialog == null) {
        // The dialog is attached to the host activity but bound to the fragment's lifecycle.
        loadingDialog = MaterialDialog(activity!!)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(res = null, literalDp = 12f)
                .customView(R.layout.layout_custom_progress_dialog_view)
                .lifecycleOwner(this)
                .onDismiss { if (loadingDialog === it) loadingDialog = null }
        loadingDialog?.getCustomView()?.apply {
            findViewById<TextView>(R.id.loading_tips).text = message
            findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList = SettingUtil.getOneColorStateList(activity!!)
        }
    }
    loadingDialog?.show()
}

/*
 * Opens the Play listing for the running package, trying the store app first and a plain web link
 * second.
 */
package com.dramedex.iken.app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Sends the user to this app's store page to update.
 */
class AppUpdateUtils {

    /**
     * Opens the Google Play page of this package; without a store app the web page opens.
     */
    fun goGooglePlayUpdateApp(activity: Activity) {
        val packageName = activity.packageName
        try {
            // setPackage limits the intent to the Play Store app, so a device without it throws
            // ActivityNotFoundException instead of offering the link to other handlers.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .setPackage("com.android.vending")
            )
        } catch (e: ActivityNotFoundException) {
            // The web link uses the same package id and can be handled by any app that opens https
            // links.
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                // No browser either: nothing can show the page.
            }
        }
    }
}

/*
 * Makes the test server report a newer version before home opens, then checks the update dialog
 * that home shows. The optional case offers the update, which opens the store page and closes the
 * dialog. The mandatory case lacks the dismiss button and ignores back.
 */
package com.dramedex.iken.ui.home

import android.content.Intent
import com.dramedex.iken.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 25: the common config offers a newer version (the app sends APP-VERSION 1.0.0): home asks to update. */
class UpdatePromptTest : SignedInTest() {

    @Test
    fun newerVersionPromptsAndUpdateOpensTheStorePage() {
        // The false flag makes this update optional, so the dialog keeps its dismiss choice.
        server.setLatestVersion("1.1.0", false, "Smoother workouts")
        home()
        assertTrue(hasText("Smoother workouts"))
        assertTrue(hasText(string(R.string.version_update)))
        // Exactly one dialog shows, so the prompt is not stacked twice.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        clickText(string(R.string.update))
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is opened through a market: URI naming the app's own package.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertFalse(hasText("Smoother workouts"))
    }

    @Test
    fun mandatoryUpdateCannotBeDismissed() {
        server.setLatestVersion("2.0", true, "This version is no longer supported")
        home()
        assertTrue(hasText("This version is no longer supported"))
        // In the mandatory case the not-now button is absent.
        assertFalse(hasText(string(R.string.not_updated_temporarily)))
        val dialog = ShadowDialog.getLatestDialog()
        // Back is ignored: after idling, the same dialog is still showing.
        dialog.onBackPressed()
        idle()
        assertTrue(dialog.isShowing)
    }
}

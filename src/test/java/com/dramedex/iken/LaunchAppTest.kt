/*
 * Starts the app's launcher activity once and records what it shows. Every view's class and text
 * goes to standard output as an indented tree, and a PNG is written of the activity with any
 * showing dialog drawn over it. Native graphics mode makes draw produce real pixels for the file.
 */
package com.dramedex.iken

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dramedex.iken.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: the server stand-in on loopback, then the manifest's MAIN/LAUNCHER
 * activity as a launcher starts it; prints the view tree and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchAppTest {
    @Test
    fun launchesTheLauncherActivity() {
        // The returned server is not used; the call is made before the launch so that the server
        // is up first.
        StandInServer.shared()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                // the activity's window, then the dialog over it (the consent dialog on a first start)
                val windows = listOfNotNull(activity.window.decorView,
                    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
                windows.forEach { println(dump(it, "")) }
                val root = windows.first()
                // The bitmap takes the activity window's laid-out size. Each dialog is drawn over
                // a colour wash and centred by half the size difference, e.g. a 600-pixel dialog
                // on a 720-pixel screen starts at x = 60.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                root.draw(canvas)
                windows.drop(1).forEach { dialog ->
                    canvas.drawColor(0x99000000.toInt())
                    canvas.save()
                    canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                    dialog.draw(canvas)
                    canvas.restore()
                }
                // The path is relative to the working directory; mkdirs creates target/screenshots
                // when it is missing.
                val out = File("target/screenshots/launcher.png").apply { parentFile!!.mkdirs() }
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${out.absolutePath} ${bitmap.width}x${bitmap.height}")
            }
        }
    }

    private fun dump(v: View, indent: String): String = buildString {
        append(indent).append(v.javaClass.simpleName)
        if (v is android.widget.TextView) append(" \"").append(v.text).append('"')
        append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) append(dump(v.getChildAt(i), "$indent  "))
    }
}

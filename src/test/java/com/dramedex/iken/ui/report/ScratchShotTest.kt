package com.dramedex.iken.ui.report

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dramedex.iken.R
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShotTest : ReportTestBase() {
    private fun shot(v: View, name: String) {
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("/tmp/report-shots").mkdirs()
        File("/tmp/report-shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        val home = home()
        idle(2000)
        shot(current.window.decorView, "home")
        click(home.ivAi)
        waitUntil("r") { views().any { it.id == R.id.timeView } }
        idle(1500)
        shot(current.window.decorView, "report")
        click((view<android.view.ViewGroup>(R.id.timeView)).getChildAt(1))
        clickId(R.id.time_drop_down)
        idle(500)
        roots().forEachIndexed { i, r -> shot(r, "popup$i") }
        current.onBackPressed(); idle(600)
        click(row("Medals")); idle(3000)
        shot(current.window.decorView, "medals")
        current.onBackPressed(); idle(600)
        click(row("Level")); idle(3000)
        shot(current.window.decorView, "grade")
    }
}

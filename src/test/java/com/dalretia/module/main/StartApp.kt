package com.dalretia.module.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SelectHomeStyleActivity
import com.dalretia.module.main.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (scripts/start.sh): runs the app in its host, Robolectric, from its launcher against the back end
 * stand-in, as a user starting it for the first time: the privacy consent, the home style, then the main screen and,
 * signed in (the ride code and me tabs are for signed-in users), its three tabs. Prints what each screen shows and
 * saves a screenshot of each in the folder maas.start.out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val out = File(System.getProperty("maas.start.out") ?: "target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val backend = AppHarness.startBackend()
        println("back end stand-in: ${backend.baseUrl()}")
        try {
            val splash = AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent).get()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                show("privacy consent (SplashActivity)", dialog.window!!.decorView)
                AppHarness.viewWithText(dialog.window!!.decorView, "同意")!!.performClick()
            } else {
                show("splash (SplashActivity)", splash.window.decorView)
            }
            AppHarness.idleFor(300)
            var next: Activity = AppHarness.launchStarted()
            if (next is SelectHomeStyleActivity) {
                show("home style (SelectHomeStyleActivity)", next.window.decorView)
                next.findViewById<TextView>(R.id.rtv_enter).performClick()
                AppHarness.idle()
                next = AppHarness.launchStarted()
            }
            val main = next as MainActivity
            AppHarness.idleFor(500)
            show("main screen, home tab (MainActivity)", main.window.decorView)
            // The ride code and me tabs are for signed-in users: the user signs in with an SMS code.
            AppHarness.signIn(backend)
            println("signed in as 13800138000")
            for ((name, id) in listOf("ride code" to R.id.ivMainScan, "me" to R.id.llMine)) {
                main.findViewById<View>(id).performClick()
                AppHarness.idleFor(500)
                show("main screen, $name tab (MainActivity)", main.window.decorView)
            }
        } finally {
            backend.stop()
        }
    }

    /** Prints the texts [view] shows and saves its screenshot as start-N-<screen>.png. */
    private fun show(screen: String, view: View) {
        shot++
        val file = File(out, "start-$shot-${screen.substringBefore(" (").replace(Regex("[^A-Za-z]+"), "-").trim('-')}.png")
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $screen: ${file.path}")
        AppHarness.visibleTexts(view).forEach { println("   $it") }
    }
}

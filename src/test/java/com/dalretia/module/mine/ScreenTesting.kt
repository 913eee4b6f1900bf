package com.dalretia.module.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalretia.maas.testing.AppHarness
import org.robolectric.shadows.ShadowToast

/** Small steps of the Me-tab screen tests: what the user sees and does on the screen on top. */
object ScreenTesting {
    /** Opens the screen at [path] as the app does (AppHarness.openRoute). */
    fun open(path: String, args: Bundle? = null): FragmentActivity = AppHarness.openRoute(path, args)

    /** The screen on top of [activity]'s stack once it is a [T]. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        AppHarness.waitUntil { AppHarness.topFragment(activity) is T }
        return AppHarness.topFragment(activity) as T
    }

    fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        AppHarness.idle()
    }

    fun Fragment.clickText(text: String) {
        (AppHarness.viewWithText(requireView(), text) ?: error("no view shows $text")).performClick()
        AppHarness.idle()
    }

    fun Fragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
        AppHarness.idle()
    }

    /** Waits until the app has shown the toast [text] in this test (a later toast may have replaced it). */
    fun awaitToast(text: String) = AppHarness.waitUntil { ShadowToast.showedToast(text) }
}

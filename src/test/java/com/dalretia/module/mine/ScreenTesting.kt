package com.dalretia.module.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.testing.AppHarness
import org.robolectric.shadows.ShadowToast

/** Small steps of the Me-tab screen tests: what the user sees and does on the screen on top. */
object ScreenTesting {
    /**
     * AppHarness.openRoute with the application of this test passed to ARouter: ARouter keeps the context of the
     * first test's application (its init runs once a JVM), so a later test's start would land there.
     */
    fun open(path: String, args: Bundle? = null): FragmentActivity {
        val container = ARouter.getInstance().build("/common/BaseFragmentActivity")
            .withString("key_common_fragment_activity_path", path)
        if (args != null) container.withBundle("key_common_fragment_activity_bundle", args)
        container.navigation(AppHarness.application)
        return AppHarness.launchStarted()
    }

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

    fun awaitToast(text: String) = AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == text }
}

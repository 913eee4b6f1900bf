package com.dalretia.maas.common.helper.update

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.utils.AppViewModel
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** App update: a newer forced version on the back end is offered in a dialog that can't be dismissed; an older one is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateHelperTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start(signIn = false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The test runs under a plain Application, so BaseApplication's static fields are filled
        // by hand before the helper reads them.
        BaseApplication.application = app
        BaseApplication.context = app
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aForcedNewVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // insert fills the "id" key that is read below to build the package address.
        val version = backend.server.state().insert("appVersions", "id", JsonObject().apply {
            addProperty("appName", "出行")
            addProperty("appType", 1)
            addProperty("versionNumber", "9.9.9")
            addProperty("versionCode", 999)
            addProperty("versionContent", "修复已知问题")
            // This stays empty until the row has its id; the test then edits the returned object
            // and expects the back end to serve the new address.
            addProperty("packegeUrl", "")
            addProperty("packageSize", "30")
            addProperty("md5Value", "")
            addProperty("enableFlag", 1)
            addProperty("releaseFlag", 1)
            // With the force flag set, the dialog is expected to show only the force button, hide
            // the bottom bar and ignore back.
            addProperty("forceUpdateFlag", 1)
            addProperty("promptUpgradeFlag", 1)
        })
        // The back end gives the package's address on itself.
        version.addProperty("packegeUrl", backend.server.baseUrl() + "service-base/app/version/package?id=" + version.get("id").asString)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val helper = UpdateHelper().apply { mApi = backend.api() }

        helper.checkUpdate(screen.get(), BaseViewModel())
        // awaitMain idles the main looper every 10 ms for up to 10 s until the dialog shows.
        backend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(true, AppViewModel.isNewVersion.value)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本：9.9.9", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_update_force).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_bottom).visibility)
        // A forced dialog must still be showing after back is pressed.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        // 立即更新 downloads the package and opens the system installer with it.
        dialog.findViewById<View>(R.id.btn_update_force).performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var installer: Intent? = null
        // The lambda stores the next started activity and tests it; nextStartedActivity takes the
        // intent off the queue, so it is read only once.
        backend.awaitMain { installer = shadowOf(app).nextStartedActivity; installer != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        val apk = File(app.externalCacheDir, "dalretia.apk")
        // The downloaded text matches the row's appName, versionNumber and versionCode, so the
        // file came from this row's package address.
        assertEquals("出行 9.9.9 (999)\n", apk.readText())

        // Back from the installer without installing: the forced update is asked again.
        assertFalse(dialog.isShowing)
        // The activity runs through stop and back to resume, which must bring the forced dialog up
        // again.
        screen.pause().stop().restart().start().resume()
        backend.awaitMain { ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update_force).visibility)
    }

    @Test
    fun anUpdateWithoutAnMd5IsInstalledAfterAnEarlierUpdateStoredOne() {
        // A 32-hex-digit value stored by an earlier update; the new row has an empty md5Value, and
        // the install must still go ahead.
        SpUtils.putString("update_apk_md5", "0123456789abcdef0123456789abcdef")
        val version = backend.server.state().insert("appVersions", "id", JsonObject().apply {
            addProperty("appType", 1)
            addProperty("versionNumber", "9.9.9")
            addProperty("versionCode", 999)
            addProperty("md5Value", "")
            addProperty("enableFlag", 1)
            addProperty("releaseFlag", 1)
            // The update is not forced, so the ordinary update button is the one tapped below.
            addProperty("forceUpdateFlag", 0)
            addProperty("promptUpgradeFlag", 1)
        })
        version.addProperty("packegeUrl", backend.server.baseUrl() + "service-base/app/version/package?id=" + version.get("id").asString)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        UpdateHelper().apply { mApi = backend.api() }.checkUpdate(screen.get(), BaseViewModel())
        backend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var installer: Intent? = null
        backend.awaitMain { installer = shadowOf(app).nextStartedActivity; installer != null }
        assertEquals("application/vnd.android.package-archive", installer?.type)
    }

    @Test
    fun anOlderVersionOnTheBackEndIsNotOffered() {
        // The seed's newest version, 1.0.1, is older than the app's own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = UpdateHelper().apply { mApi = backend.api() }

        // With the third argument true, the test expects a toast even when no newer version is
        // offered.
        helper.checkUpdate(activity, BaseViewModel(), true)
        backend.awaitMain { ShadowToast.showedToast("已经是最新版本") }
        // isNewVersion must be false when the newest version on the back end is older than the
        // app's.
        assertEquals(false, AppViewModel.isNewVersion.value)
    }
}

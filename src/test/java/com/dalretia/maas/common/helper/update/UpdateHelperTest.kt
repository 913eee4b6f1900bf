package com.dalretia.maas.common.helper.update

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.R
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.utils.AppViewModel
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** App update: a newer forced version on the back end is offered in a dialog that can't be dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateHelperTest {
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start(signIn = false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseApplication.application = app
        BaseApplication.context = app
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aForcedNewVersionIsOffered() {
        backend.server.state().insert("appVersions", "id", JsonObject().apply {
            addProperty("appType", 1)
            addProperty("versionNumber", "9.9.9")
            addProperty("versionCode", 999)
            addProperty("versionContent", "修复已知问题")
            addProperty("packegeUrl", "")
            addProperty("packageSize", "30")
            addProperty("md5Value", "")
            addProperty("enableFlag", 1)
            addProperty("releaseFlag", 1)
            addProperty("forceUpdateFlag", 1)
            addProperty("promptUpgradeFlag", 1)
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = UpdateHelper().apply { mApi = backend.api() }

        helper.checkUpdate(activity, BaseViewModel())
        backend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(true, AppViewModel.isNewVersion.value)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本：9.9.9", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_update_force).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_bottom).visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}

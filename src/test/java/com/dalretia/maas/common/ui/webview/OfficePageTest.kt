package com.dalretia.maas.common.ui.webview

import android.Manifest
import android.content.Intent
import android.provider.OpenableColumns
import androidx.core.os.bundleOf
import backend.BackendServer
import com.dalretia.maas.common.utils.FileUtil
import com.dalretia.maas.testing.AppHarness
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The document page opened by its route: it downloads the attachment and, with no reader core, hands it to another app. */
@RunWith(RobolectricTestRunner::class)
class OfficePageTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        shadowOf(AppHarness.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = backend.stop()

    private fun open(name: String) = AppHarness.openRoute(
        "/common/CommonReadOfficeFragment",
        bundleOf("key_read_office_url" to backend.baseUrl() + "files/download?name=$name", "key_read_office_name" to name)
    )

    @Test
    fun downloadsTheFileAndOpensItInAnotherApp() {
        backend.state().table("files").add(JsonObject().apply {
            addProperty("name", "timetable.pdf")
            addProperty("content", "%PDF-1.4 timetable")
        })
        open("timetable.pdf")
        // No reader core on this device: the page offers the core download; the user declines it.
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHarness.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "取消")!!.performClick()
        AppHarness.idle()

        val app = shadowOf(AppHarness.application)
        val view = generateSequence { app.nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content", view.data!!.scheme)
        assertEquals(AppHarness.application.packageName + ".fileProvider", view.data!!.authority)
        // The other app reads the file the page downloaded into the download folder.
        assertEquals("%PDF-1.4 timetable", File(FileUtil.getDownLoadPath(), "timetable.pdf").readText())
        AppHarness.application.contentResolver.query(view.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("timetable.pdf", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(18L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }

        // A name that leaves the download folder is refused.
        open("../escape.pdf")
        assertTrue(ShadowToast.showedToast("文件路径为空，请重试"))
    }
}

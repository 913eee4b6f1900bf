/*
 * Opens the rich-text route three times through AppHarness.openRoute, each with an id and a
 * RichViewType, and checks what the back end returned for that id. The answers arrive on other
 * threads, so each check first runs the main looper with waitUntil until an expected text appears.
 * A fresh BackendServer is started before the test and stopped after it. The message case signs a
 * member in first, so it runs last.
 */
package com.dalretia.maas.common.ui.webview

import androidx.core.os.bundleOf
import backend.BackendServer
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.testing.AppHarness
import com.judemanutd.katexview.KatexView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rich-text page opened by its route: a notice, an information item and a message, each shown from the back end. */
@RunWith(RobolectricTestRunner::class)
class RichTextTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aNoticeAndAnInformationItemShowTheirDetails() {
        val notice = AppHarness.openRoute(
            "/common/CommonRichViewFragment",
            bundleOf("key_rich_view_id" to "1", "key_rich_view_type" to TypeConstants.RichViewType.Announcement.type)
        )
        // Waiting on the title means the detail has loaded, so the publish time is then checked
        // without waiting.
        AppHarness.waitUntil { "有轨电车1号线运营时间调整" in AppHarness.visibleTexts(notice.window.decorView) }
        assertTrue("发布时间：2026-12-10 09:00:00" in AppHarness.visibleTexts(notice.window.decorView))

        val info = AppHarness.openRoute(
            "/common/CommonRichViewFragment",
            bundleOf("key_rich_view_id" to "301", "key_rich_view_type" to TypeConstants.RichViewType.EInformation.type)
        )
        // Waits on the view count, then reads the texts once to check the label and the title.
        AppHarness.waitUntil { "浏览量：12" in AppHarness.visibleTexts(info.window.decorView) }
        val texts = AppHarness.visibleTexts(info.window.decorView)
        assertTrue(texts.toString(), "官方资讯" in texts && "冬季出行安全提示" in texts)

        // A message pushed to the member opens with its content.
        AppHarness.signIn(backend)
        val message = AppHarness.openRoute(
            "/common/CommonRichViewFragment",
            bundleOf("key_rich_view_id" to "601", "key_rich_view_type" to TypeConstants.RichViewType.Message.type)
        )
        // The message body is read from the KatexView by its id and polled until its text holds
        // the expected phrase.
        val content = message.findViewById<KatexView>(R.id.katex_text)
        AppHarness.waitUntil { "完成实名认证后" in content.text }
    }
}

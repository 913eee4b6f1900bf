/*
 * Opens the web route in the fragment host and checks the CommonWebViewFragment it shows: the
 * title among the visible texts, the URL handed to its WebView, and the JavaScript bridge it
 * registers. The bridge method is then called directly, as page script would call it, and a dialog
 * must then be showing.
 */
package com.dalretia.maas.common.ui.webview

import android.webkit.WebView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The web page opened by its route: it shows its title, loads its address and answers the page's bridge calls. */
@RunWith(RobolectricTestRunner::class)
class WebPageScreenTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    private fun webViewIn(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsThePageAndOpensItsImagePreview() {
        val url = "https://h5.transit.example/agreement/?scenes=0"
        val activity = AppHarness.openRoute(
            "/common/CommonWebViewFragment",
            bundleOf("key_web_view_url" to url, "key_web_view_title" to "用户协议")
        )
        val page = AppHarness.topFragment(activity) as CommonWebViewFragment
        assertTrue("用户协议" in AppHarness.visibleTexts(activity.window.decorView))
        val webView = webViewIn(page.requireView())!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The interface registered under maasandroid is the fragment itself, so calls from the
        // page land on its methods.
        val bridge = shadowOf(webView).getJavascriptInterface("maasandroid")
        assertSame(page, bridge)

        (bridge as CommonWebViewFragment).openImagePreview("{\"url\":\"https://img.example/a.png\"}")
        // Runs what is due on the main looper before checking for the dialog.
        AppHarness.idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}

/*
 * Opens the safety centre of a newly signed-in member and checks that each item shows as unset or
 * uncertified. It then taps the privacy and recording rows, checks that each page shows a
 * full-width picture and its title, and returns with back. The certification row must open the
 * status page. assertPlaceholder holds the checks for both placeholder pages.
 */
package com.dalretia.maas.common.ui.security

import backend.BackendServer
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment
import com.dalretia.maas.common.ui.security.protect.PraviteProtectFragment
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The safety centre of a new member: nothing set yet; its privacy page and the certification status open from it. */
@RunWith(RobolectricTestRunner::class)
class SafetyCentreTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // A fresh back end per test; this test signs in itself.
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theCentreShowsWhatIsSetAndOpensItsPages() {
        AppHarness.signIn(backend)
        val activity = AppHarness.openRoute("/common/SecurityCenterFragment")
        val unset = activity.getString(R.string.common_unsetting)
        // The centre loads from the back end, so the unset text is awaited before the other texts
        // are checked.
        AppHarness.waitUntil { unset in AppHarness.visibleTexts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.common_unauthorized) in AppHarness.visibleTexts(activity.window.decorView))

        // Each page opened from the centre is closed with back before the next row is tapped.
        activity.findViewById<android.view.View>(R.id.rlPrivacy).performClick()
        AppHarness.idle()
        assertTrue(AppHarness.topFragment(activity) is PraviteProtectFragment)
        assertPlaceholder(activity, "隐私号码保护")
        activity.onBackPressed()
        AppHarness.idle()
        activity.findViewById<android.view.View>(R.id.rlMusic).performClick()
        AppHarness.idle()
        assertPlaceholder(activity, "行程录音保护")
        activity.onBackPressed()
        AppHarness.idle()

        activity.findViewById<android.view.View>(R.id.rlCertification).performClick()
        AppHarness.idle()
        val status = AppHarness.topFragment(activity)
        // The message shows which fragment was on top when the check fails.
        assertTrue(status.toString(), status is CertificationDetailFragment)
    }

    /** The page's picture is drawn across the page's width and named by its words. */
    private fun assertPlaceholder(activity: androidx.fragment.app.FragmentActivity, words: String) {
        // Reads the view of whichever fragment is on top after the tap.
        val page = AppHarness.topFragment(activity)!!.requireView()
        val photo = page.findViewById<android.widget.ImageView>(R.id.ivPhoto)
        // The picture must have a drawable, be as wide as the page and have a height.
        assertTrue(photo.drawable != null && photo.width == page.width && photo.height > 0)
        assertTrue(words in AppHarness.visibleTexts(page))
    }
}

/*
 * Drives the real SuggestFragment through AppUiScreens, which starts the app and a test back end
 * before each test and stops them after. Submitting text with no scene chosen shows a toast and
 * writes nothing. Clicking the scene at adapter position 1 and submitting again saves the text
 * with scene 1.
 */
package com.dalretia.module.mine.suggest

import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.type
import com.dalretia.module.mine.fragment.suggest.SuggestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feedback (/mine/SuggestFragment): a scene must be chosen; the text goes to the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SuggestScreenTest {
    /**
     * This is a getter, so it reads the back end of whichever AppUiScreens session is running when
     * it is called.
     */
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun aSuggestionNeedsASceneAndIsThenSubmitted() {
        val page = screen<SuggestFragment>(open("/mine/SuggestFragment"))
        page.type(R.id.etContent, "二维码刷不出来")
        page.click(R.id.tvSubmit)
        awaitToast("请选择问题场景")
        // The refusal happens before any request is sent, so the table is still empty.
        assertTrue(backend.state().table("suggestions").isEmpty())

        val scenes = page.requireView().findViewById<RecyclerView>(R.id.rvQuestion)
        // The scene list fills asynchronously, and the holder at position 1 exists only once its
        // item is bound, so the click waits for it.
        AppHarness.waitUntil { scenes.findViewHolderForAdapterPosition(1) != null }
        scenes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.click(R.id.tvSubmit)
        awaitToast("意见提交成功")
        val saved = backend.state().table("suggestions").single()
        assertEquals("二维码刷不出来", saved.get("content").asString)
        // The item at adapter position 1 is stored as scene 1.
        assertEquals(1, saved.get("scene").asInt)
    }
}

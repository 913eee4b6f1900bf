/*
 * Checks the suggestion view model against the test back end that MineTesting holds. A photo is
 * uploaded first, and the URL the back end answers goes into the suggestion's image list. The
 * saved row is then read back from the back end's "suggestions" table, and the record page and its
 * refresh signal are checked. A new MineTesting is built before each test and stopped after it, so
 * rows written by one test do not reach the next.
 */
package com.dalretia.module.mine.suggest

import android.app.Application
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.bean.SuggestImageViewBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feedback (SuggestFragment and SuggestRecordFragment share SuggestViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    /**
     * TemporaryFolder gives each test its own directory and deletes it once the test ends.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun aSuggestionWithAPhotoIsSubmittedAndListedInTheRecord() {
        // The 1000 bytes only have to exist so the upload has a file to send; their value is never
        // checked.
        val photo = folder.newFile("screen.jpg").apply { writeBytes(ByteArray(1000) { 7 }) }
        val vm = t.suggest()
        // As SuggestFragment does: each photo is uploaded first, then the suggestion carries their links.
        vm.postUploadPic(photo.path)
        val url = vm.mUpLoadResult.awaitValue()
        // The scene is passed as the string "1" and is stored as the number 1, as the row check
        // below shows.
        vm.insertAdvice("1", "扫码乘车后没有扣款记录", listOf(SuggestImageViewBean("", "1", url)))
        assertTrue(vm.insertAdvice.awaitValue())

        val saved = t.mineRows("suggestions").single()
        assertEquals("扫码乘车后没有扣款记录", saved.get("content").asString)
        assertEquals(1, saved.get("scene").asInt)
        assertEquals(url, saved.getAsJsonArray("imageList")[0].asJsonObject.get("url").asString)

        // The page is set before the load, so the record list is asked for from page 1.
        vm.page.value = 1
        vm.loadAdvicePage()
        assertEquals(listOf("扫码乘车后没有扣款记录"), vm.advicePageList.awaitValue().records.map { it.content })
    }

    @Test
    fun aSuggestionTheBackEndRefusesIsNotReportedAsSaved() {
        val vm = t.suggest()
        // Only spaces pass the screen's empty check; the back end answers code "500" in the body.
        vm.insertAdvice("1", "   ", emptyList())
        assertFalse(vm.insertAdvice.awaitValue())
        // A refused suggestion leaves the table empty as well as reporting false.
        assertTrue(t.mineRows("suggestions").isEmpty())
    }

    @Test
    fun aLoadedRecordPageEndsTheSpinner() {
        val vm = t.suggest()
        vm.page.value = 1
        vm.loadAdvicePage()
        // The list is awaited first, so the refresh value is read only after the page has arrived.
        vm.advicePageList.awaitValue()
        // SuggestRecordFragment finishes its refresh and load-more on this signal.
        assertEquals(1, vm.refresh.awaitValue())
    }
}

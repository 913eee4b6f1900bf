/*
 * Exercises LitePalUtil against LitePal's SQLite store. With a plain Application configured,
 * LitePal is initialised by hand before each test.
 */
package com.dalretia.maas.common.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.common.entity.TerminalEntity
import com.dalretia.maas.common.model.AddressModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The searched and ordered destinations that LitePalUtil keeps in the app's SQLite store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LitePalUtilTest {

    @Before
    fun setUp() {
        LitePal.initialize(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun searchedDestinationIsSavedAndFoundAgain() {
        // An empty store has no last search, so the lookup returns null.
        assertNull(LitePalUtil.getLastSearchTerminalAddress())

        // The address row is saved directly through LitePal, and the util then finds it without
        // any util call having stored it.
        AddressModel("a1", "软件园", "软件园二期", 0, 24.49, 118.18).save()

        val found = LitePalUtil.getLastSearchTerminalAddress()
        assertEquals("软件园", found?.addressName)
        assertEquals(24.49, found!!.latitude, 0.0)
    }

    @Test
    fun onlyTheLatestRideDestinationIsKept() {
        LitePalUtil.saveNetCarCreateOrderTerminalAddress(TerminalEntity(24.48, 118.09, "火车站", "厦门站"))
        LitePalUtil.saveNetCarCreateOrderTerminalAddress(TerminalEntity(24.54, 118.13, "机场", "高崎机场"))

        assertEquals("机场", LitePalUtil.getLastNetCarCreateOrderTerminalAddress()?.name)
        // Two saves leave a single TerminalEntity row, the later one, so saving replaces the row
        // rather than adding to it.
        assertEquals(1, LitePal.findAll(TerminalEntity::class.java).size)
    }
}

/*
 * Checks that SpUtils returns typed values written before a second initMMKV on the same
 * application context, which stands in for the next app start, and that clear empties the store.
 * The default passed to each getter is what a missing key must return.
 */
package com.dalretia.maas.base.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun keepsValuesWhenTheStoreIsOpenedAgain() {
        SpUtils.initMMKV(context)
        SpUtils.putString("auth_token", "Bearer abc")
        SpUtils.putBoolean("is_agree_privacy", true)
        SpUtils.putInt("app_theme", 2)
        SpUtils.putLong("token_invalid_time", 1234L)
        SpUtils.put("uuid", "device-1")

        // As at the next start: the store is opened again on the application.
        SpUtils.initMMKV(context)
        // The value written through the generic put is read back with getString, so put must store
        // a String under the same key.
        assertEquals("Bearer abc", SpUtils.getString("auth_token", ""))
        assertEquals(true, SpUtils.getBoolean("is_agree_privacy", false))
        assertEquals(2, SpUtils.getInt("app_theme", -1))
        assertEquals(1234L, SpUtils.getLong("token_invalid_time", 0L))
        assertEquals("device-1", SpUtils.getString("uuid", ""))
    }

    @Test
    fun clearForgetsEverything() {
        SpUtils.initMMKV(context)
        SpUtils.putString("user_phonenum", "13800000000")
        SpUtils.clear()
        // After clear the missing key returns the empty default; !! also asserts that the result
        // is not null.
        assertTrue(SpUtils.getString("user_phonenum", "")!!.isEmpty())
        // A key that was never written returns the given default, here -1.
        assertEquals(-1, SpUtils.getInt("app_theme", -1))
    }
}

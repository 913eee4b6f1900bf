package com.dalretia.maas.base.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.base.BaseApplication
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseApplicationTest {

    /** A module's lifecycle, listed in this test's META-INF/services like CommonApplication in the app's. */
    class RecordingLifecycle : ApplicationLifecycle {
        override fun onAttachBaseContext(context: Context) {
            calls.clear()
            backstage = CountDownLatch(1)
            calls.add("attach")
        }

        override fun onCreate(application: Application) {
            calls.add("create")
        }

        override fun onTerminate(application: Application) {
            calls.add("terminate")
        }

        override fun initByFrontDesk(): MutableList<() -> String> =
            mutableListOf({ calls.add("front 1"); "one" }, { calls.add("front 2"); "two" })

        override fun initByBackstage() {
            backstage.countDown()
        }

        override fun goBackground() {
            calls.add("background")
        }

        override fun returnFront() {
            calls.add("front")
        }

        companion object {
            val calls: MutableList<String> = mutableListOf()
            var backstage = CountDownLatch(1)
        }
    }

    @Test
    fun runsEachModulesLifecycle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertSame(app, BaseApplication.application)
        assertSame(app, BaseApplication.getContext())
        assertEquals(listOf("attach", "create", "front 1", "front 2"), RecordingLifecycle.calls)
        assertTrue(RecordingLifecycle.backstage.await(5, TimeUnit.SECONDS))

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().stop()
        assertEquals(listOf("front", "background"), RecordingLifecycle.calls.drop(4))
    }
}

package com.dalretia.module.mine.order

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order list as the me tab opens it (/mine/OrderListFragment): the member's orders are rows the user sees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
class OrderListScreenTest {
    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    /** The lists of the order pages that lie in the window. */
    private fun shownLists(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView && view.id == R.id.recyclerview && view.getGlobalVisibleRect(Rect()) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownLists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAllTabShowsTheMembersOrdersAsRowsOnScreen() {
        val activity = AppUiScreens.open("/mine/OrderListFragment")
        AppHarness.waitUntil { shownLists(activity.window.decorView).any { it.childCount > 0 } }
        val list = shownLists(activity.window.decorView).single()
        val firstRow = list.getChildAt(0)
        assertTrue(firstRow.getGlobalVisibleRect(Rect()))
        // The seed's bus order not yet paid.
        AppUiScreens.waitForText(activity, "待支付")
    }
}

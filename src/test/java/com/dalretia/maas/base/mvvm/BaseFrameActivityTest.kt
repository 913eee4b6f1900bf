/*
 * Robolectric tests drive a small screen built on BaseFrameActivity and its BaseViewModel, and
 * check what the base class does with the view states the view model posts and with event-bus
 * events. StateScreen records showLoading and hideLoading in a flag and each event's code in a
 * list, so the tests read the effects straight from fields. The tests cover the loading, no-data
 * and error states, a state posted from a worker thread that arrives once the main looper idles,
 * and event delivery that stops after the screen is destroyed.
 */
package com.dalretia.maas.base.mvvm

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.R
import com.dalretia.maas.base.databinding.LayoutToastBinding
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameActivity
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseFrameActivityTest {

    /** A screen built on BaseFrameActivity, as the app's screens are. */
    @EventBusRegister
    class StateScreen : BaseFrameActivity<LayoutToastBinding, BaseViewModel>() {
        /**
         * ViewModelProvider ties the view model to this activity, and lazy keeps one instance, so
         * the tests and the base class talk to the same object.
         */
        override val mViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
        var loadingShown = false
        val codes = mutableListOf<Int>()

        override fun showLoading() {
            loadingShown = true
        }

        override fun hideLoading() {
            loadingShown = false
        }

        override fun LayoutToastBinding.initView() {
            tvToastMessage.text = "content"
        }

        override fun initRequestData() {}

        override fun initObserve() {}

        /**
         * Only non-null events are recorded, in arrival order, and the registration test compares
         * them as an ordered list.
         */
        override fun <T> onEvent(event: BaseEvent<T>?) {
            event?.let { codes.add(it.code) }
        }
    }

    /**
     * isShown is true only if the view and every ancestor are visible; an id missing from the
     * hierarchy gives null and so false.
     */
    private fun visible(screen: StateScreen, id: Int): Boolean = screen.findViewById<View>(id)?.isShown == true

    @Test
    fun showsTheStatesItsViewModelPosts() {
        val screen = Robolectric.buildActivity(StateScreen::class.java).setup().get()
        // The binding's layout sits in the content area.
        assertSame(screen.mViewStubContent, screen.mBinding.root.parent)
        assertTrue(visible(screen, R.id.tv_toast_message))

        // Loading must reach showLoading, and the content state that follows must reach
        // hideLoading.
        screen.mViewModel.changeStateView(isLoading = true)
        assertTrue(screen.loadingShown)
        screen.mViewModel.changeStateView(isContent = true)
        assertFalse(screen.loadingShown)

        assertFalse(visible(screen, R.id.tv_no_data))
        screen.mViewModel.changeStateView(isNoData = true)
        assertTrue(visible(screen, R.id.tv_no_data))

        assertFalse(visible(screen, R.id.tv_net_err))
        screen.mViewModel.changeStateView(isError = true)
        assertTrue(visible(screen, R.id.tv_net_err))
    }

    @Test
    fun aStatePostedOffTheMainThreadArrives() {
        val screen = Robolectric.buildActivity(StateScreen::class.java).setup().get()
        // The arguments are positional; the assertion below expects this call to end in
        // showLoading.
        val worker = Thread { screen.mViewModel.changeStateView(false, true) }
        worker.start()
        worker.join()
        // The assertion relies on the state reaching the screen through the main looper, so idling
        // it runs that delivery before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.loadingShown)
    }

    @Test
    fun aRegisteredScreenGetsEventsWhileItLives() {
        val controller = Robolectric.buildActivity(StateScreen::class.java).setup()
        val screen = controller.get()
        // The codes are checked right after posting with no looper idle, so delivery is expected
        // to happen synchronously on this thread.
        EventBusUtils.postEvent(BaseEvent(2006))
        EventBusUtils.postEvent(BaseEvent(6001, "order-1"))
        assertEquals(listOf(2006, 6001), screen.codes)

        // Destroy must unregister the screen, so the event posted after it must leave the recorded
        // codes as they were.
        controller.pause().stop().destroy()
        assertFalse(EventBusUtils.isRegistered(screen))
        EventBusUtils.postEvent(BaseEvent(2007, true))
        assertEquals(listOf(2006, 6001), screen.codes)
    }
}

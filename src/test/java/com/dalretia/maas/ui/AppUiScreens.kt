package com.dalretia.maas.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.ktx.CLICK_INTERVAL
import com.dalretia.maas.common.ktx.mLastClickTime
import com.dalretia.maas.common.ui.BaseFragmentActivity
import com.dalretia.maas.testing.AppHarness
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Screens as a user meets them: the back end stand-in on 127.0.0.1 with a member signed in, a screen
 * opened by its route in the app's fragment host, and the texts and clicks on it (Compose and views).
 */
object AppUiScreens {
    const val USER_ID = "10001"

    lateinit var backend: BackendServer

    /** Starts the back end (from its seed), points the app at it and signs member 10001 in as the app does. */
    fun start() {
        backend = AppHarness.startBackend()
        AppHarness.signIn(backend)
    }

    /** Grants the location permissions and puts the device at the place (the location stand-in reports it). */
    fun locateAt(lat: Double, lng: Double) {
        AppHarness.allowLocation()
        LocationClient.setLocation(BDLocation().apply {
            latitude = lat
            longitude = lng
            city = "淮安市"
            adCode = "320800"
        })
    }

    fun stop() {
        LocationClient.setLocation(null)
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }

    /** A row of the back end's table. */
    fun row(table: String, field: String, value: String) = backend.state().find(table, field, value)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Opens the route the way the app does (AppHarness.openRoute) and lets the screen load. */
    fun open(path: String, args: Bundle? = null): Activity = AppHarness.openRoute(path, args).also { idle() }

    /** Opens a fragment route in the app's fragment host, as startSupportActivity does, keeping the activity's controller. */
    fun openController(path: String, args: Bundle? = null): ActivityController<BaseFragmentActivity> {
        val container = ARouter.getInstance().build("/common/BaseFragmentActivity")
            .withString("key_common_fragment_activity_path", path)
        if (args != null) container.withBundle("key_common_fragment_activity_bundle", args)
        container.navigation()
        val intent = shadowOf(app).nextStartedActivity ?: error("the app started no activity")
        return AppHarness.launch(BaseFragmentActivity::class.java, intent).also { idle() }
    }

    /** The fragment on top of the screen. */
    fun top(activity: Activity) = AppHarness.topFragment(activity as FragmentActivity)

    /** The activity the app asked to start last (drained), or null. */
    fun nextStarted(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    /** Taps the text on [activity] and launches the screen that the tap starts. */
    fun <T : Activity> openFrom(activity: Activity, text: String): T {
        nextStarted()
        tap(activity, text)
        return AppHarness.launchStarted()
    }

    /** The route of a started fragment host. */
    fun Intent.route(): String? = getStringExtra("key_common_fragment_activity_path")

    fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    /** Runs the main looper (the back end answers on its own threads) until the condition holds. */
    fun waitUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    /** Waits until the activity (or its open dialog) shows the text. */
    fun waitForText(activity: Activity, text: String, timeoutMillis: Long = 10_000) =
        waitUntil("\"$text\" on the screen; it shows ${texts(activity)}", timeoutMillis) { text in texts(activity) }

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun composeViews(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> if (view.view.isShown) listOf(view) else emptyList()
        view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Compose lays out what changed (a LazyColumn's new rows) when it draws; Robolectric draws no frames.
        val pending = roots(activity).flatMap { composeViews(it) }.filter { it.hasPendingMeasureOrLayout }
        if (pending.isNotEmpty()) {
            pending.forEach { it.view.requestLayout() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity).flatMap { composeViews(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textViews(activity: Activity): List<TextView> = roots(activity).flatMap { textViews(it) }

    /** Every text the screen shows: Compose texts, then the shown TextViews'. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.texts() } + textViews(activity).map { it.text.toString() }

    /** Taps the (first, or index-th) shown TextView whose text holds [text], or its nearest clickable parent. */
    fun tap(activity: Activity, text: String, index: Int = 0) {
        val view: View = textViews(activity).filter { text in it.text.toString() }.getOrNull(index)
            ?: error("no view \"$text\" to tap; the screen shows ${texts(activity)}")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        afterTapInterval()
        checkNotNull(target) { "\"$text\" can't be tapped" }.performClick()
        idle()
    }

    /** The text of the shown TextView with the id ("" if none is shown). */
    fun text(activity: Activity, id: Int): String =
        roots(activity).firstNotNullOfOrNull { it.findViewById<TextView>(id)?.takeIf { v -> v.isShown } }?.text?.toString() ?: ""

    /** Taps the shown view with the id. */
    fun tap(activity: Activity, id: Int) {
        val view = roots(activity).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no view ${activity.resources.getResourceEntryName(id)} shown")
        afterTapInterval()
        view.performClick()
        idle()
    }

    /** A user's next tap comes later than the app's double-tap guard (ViewKtx: CLICK_INTERVAL of real time). */
    private fun afterTapInterval() {
        val wait = mLastClickTime + CLICK_INTERVAL + 1 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
    }

    private fun SemanticsNode.clickTarget(): SemanticsNode? {
        var node: SemanticsNode? = this
        while (node != null) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            node = node.parent
        }
        return null
    }

    /** Taps the (first, or index-th) text, or what holds it. */
    fun click(activity: Activity, text: String, index: Int = 0) {
        val node = nodes(activity).filter { text in it.texts() }.getOrNull(index)
            ?: error("no \"$text\" to tap; the screen shows ${texts(activity)}")
        val target = node.clickTarget() ?: error("\"$text\" can't be tapped")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun SemanticsNode.subtree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.subtree() }

    /** Taps the index-th button that shows no text (an icon), in screen order. */
    fun clickIcon(activity: Activity, index: Int) {
        val icons = nodes(activity).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.subtree().none { it.texts().isNotEmpty() }
        }
        val icon = icons.getOrNull(index) ?: error("no icon button $index of ${icons.size}")
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the index-th text field. */
    fun typeField(activity: Activity, index: Int, value: String) {
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index)
            ?: error("no text field $index; the screen shows ${texts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Types into the field that shows the hint (its placeholder) or the value. */
    fun type(activity: Activity, hintOrValue: String, value: String) {
        val field = nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && node.subtree().any { hintOrValue in it.texts() }
        } ?: error("no field \"$hintOrValue\"; the screen shows ${texts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}

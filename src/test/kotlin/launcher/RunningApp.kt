// The real application and its main activity under Robolectric, driven as a user drives them: the launcher and the
// start tests read the screen and tap through it with this.
package launcher

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import mobile.feature.player.brightcove.PlayerActivity
import mobile.app.Mobile1001Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts [Mobile1001Activity] on a device that is [online] (a default network with internet access) or not, its
 * network going through a [vpn] or not, with the launcher's intent or [intent] (a deep link's).
 */
@OptIn(ExperimentalComposeUiApi::class)
class RunningApp(online: Boolean = true, private val vpn: Boolean = false, intent: Intent? = null) : AutoCloseable {

    init {
        if (online) connectDevice()
        // Frames every 16 ms of the looper's clock, as on a 60 Hz screen. Unpaused, Robolectric's vsync moves the clock
        // on by itself, and an endless animation (a progress spinner) then keeps the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        resumeComposeDispatcher()
    }

    private val controller = (if (intent == null) Robolectric.buildActivity(Mobile1001Activity::class.java)
        else Robolectric.buildActivity(Mobile1001Activity::class.java, Intent(intent).setClass(RuntimeEnvironment.getApplication(), Mobile1001Activity::class.java))).setup()
    val activity: Mobile1001Activity get() = controller.get()

    /** Milliseconds of the looper's clock since the start. */
    var elapsed = 0L
        private set

    /**
     * Runs the main-looper tasks that are due, moving the clock on by one step (frames, delays); background
     * coroutines (IO) run on real threads in the meantime.
     */
    fun step() {
        ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS)
        // Robolectric draws no frames, and Compose measures and places what changed while it draws; its own test rule
        // runs this pass instead.
        composeRoots().forEach { it.measureAndLayoutForTest() }
        elapsed += STEP_MS
        Thread.sleep(10)
    }

    /** Steps until the screen shows [text] or [seconds] of wall-clock time pass; true when it shows. */
    fun waitFor(text: String, seconds: Long = 30): Boolean = waitUntil(seconds) { text in texts() }

    /** Whether a node with the test tag [tag] is on the screen. */
    fun hasTag(tag: String): Boolean = node { it.config.getOrNull(SemanticsProperties.TestTag) == tag } != null

    /** Steps until [condition] holds or [seconds] of wall-clock time pass; true when it holds. */
    fun waitUntil(seconds: Long = 30, condition: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < deadline) {
            if (condition()) return true
            step()
        }
        return condition()
    }

    /**
     * The texts on the app's windows, in tree order: Compose semantics texts, "[edited text]", "(content
     * description)" of images and icons, and plain TextViews.
     */
    fun texts(): List<String> {
        check(Looper.myLooper() == Looper.getMainLooper())
        val texts = mutableListOf<String>()
        windows().forEach { collect(it, texts) }
        return texts
    }

    /** Waits until [requests] (a server's request log) has not grown for three seconds: the app has settled. */
    fun settle(requests: () -> List<*>) {
        var last = -1
        while (requests().size != last) {
            last = requests().size
            val until = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < until) step()
        }
    }

    /**
     * Signs in as a user does: More, its "Log in", the phone number and password, "Log in"; then waits until the
     * middleware has answered the user ([requests] is the server's request log) and the app has settled.
     */
    fun signIn(number: String, password: String, requests: () -> List<String>) {
        tapMenu("More")
        check(waitFor("Log in")) { "no login row; the screen: ${texts()}" }
        check(tap("Log in"))
        fillSignInForm(number, password)
        check(waitUntil { "GET /middleware/svod/users -> 200" in requests() }) { "not signed in; requests: ${requests()}" }
        settle(requests)
    }

    /**
     * Signed in: opens the profile through More's "Account settings"; again when a redraw of the main screen (the
     * configuration loaded again after the sign-in) brings More back.
     */
    fun openProfile() {
        repeat(3) {
            if ("Registered email" in texts()) return
            tapMenu("More")
            check(waitFor("Account settings")) { "not signed in; the screen: ${texts()}" }
            check(tap("Account settings"))
            waitFor("Registered email", 10)
        }
        check("Registered email" in texts()) { "no profile; the screen: ${texts()}" }
    }

    /** Clicks the element that shows [text] on any window (the node itself or its nearest clickable parent); false if none. */
    fun tap(text: String): Boolean = click(semanticsRoots().firstNotNullOfOrNull { find(it, text) })

    /** Clicks the node described as [description] (an icon), or its nearest clickable parent; false if none. */
    fun tapDescription(description: String): Boolean =
        click(node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true })

    /** Clicks the node tagged [tag] (a test tag), or its nearest clickable parent; false if none. */
    fun tapTag(tag: String): Boolean = click(node { it.config.getOrNull(SemanticsProperties.TestTag) == tag })

    /** Clicks the card of the episode row (tagged details_episode_content) that shows [title]; false if none. */
    fun tapEpisode(title: String): Boolean {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true || node.children.any(::shows)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        return click(node { it.config.getOrNull(SemanticsProperties.TestTag) == "details_episode_content" && shows(it) }
            ?.let(::clickable))
    }

    /** The first node of the composition that [matches], or null. */
    fun node(matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf(matches) ?: node.children.firstNotNullOfOrNull { find(it) }
        return semanticsRoots().firstNotNullOfOrNull { find(it) }
    }

    /** The last node that shows [text] on any window (the one drawn on top), or null. */
    fun lastNode(text: String): SemanticsNode? {
        var last: SemanticsNode? = null
        node { node -> if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) last = node; false }
        return last
    }

    /** Clicks [lastNode] of [text] or its nearest clickable parent: the copy on top, where a screen's exit leaves an older one beneath it. */
    fun tapLast(text: String): Boolean = click(lastNode(text))

    /** Presses the device's back button, as a user does. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        step()
    }

    /** Waits for the menu item described as [description] and taps it. */
    fun tapMenu(description: String) = check(waitFor("($description)") && tapDescription(description)) { "no ($description); the screen: ${texts()}" }

    /** Scrolls the vertical lists on the app's windows down, as a swipe up does. */
    fun scrollDown() {
        fun lists(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }) +
                node.children.flatMap { lists(it) }
        semanticsRoots().flatMap { lists(it) }.forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 2000f) }
        step()
    }

    /**
     * Swipes the element that shows [text] from the right of its window to the left, as a finger does (a swipe to
     * dismiss); false if no window shows it.
     */
    fun swipeLeft(text: String): Boolean {
        // The copy on top: the last node that shows the text, on the last window that shows it.
        fun last(node: SemanticsNode): SemanticsNode? = node.children.reversed().firstNotNullOfOrNull { last(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { line -> line.text == text } == true }
        val root = composeRoots().lastOrNull { last(it.semanticsOwner.unmergedRootSemanticsNode) != null } ?: return false
        val view = root as View
        val y = last(root.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInRoot.center.y
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, time: Long) = MotionEvent.obtain(down, time, action, x, y, 0).let { view.dispatchTouchEvent(it); it.recycle() }
        val from = view.width * 0.9f
        val to = view.width * 0.05f
        send(MotionEvent.ACTION_DOWN, from, down)
        for (move in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * move / 10, down + move * 16L)
        send(MotionEvent.ACTION_UP, to, down + 176L)
        step()
        return true
    }

    /** Types [text] into the field tagged [tag], as the keyboard replaces its content. */
    fun type(tag: String, text: String) {
        val field = checkNotNull(node { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) { "no field $tag" }
        check(field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true)
        step()
    }

    /** On the sign-in page: types [number], continues to the password step, types [password] and logs in. */
    fun fillSignInForm(number: String, password: String) {
        check(waitFor("Enter your phone number")) { "no sign-in form; the screen: ${texts()}" }
        type("phone_number_tf", number)
        check(tap("Continue"))
        check(waitFor("Enter your password")) { "no password step; the screen: ${texts()}" }
        type("password_input_tf", password)
        check(tapLast("Log in"))
    }

    /** On a free movie's page, signed out: "Watch for free" asks for the sign-in first; signs in, then taps "Play". */
    fun signInAndPlay(number: String, password: String) {
        check(waitUntil { tapLast("Watch for free") }) { "no Watch for free; the screen: ${texts()}" }
        fillSignInForm(number, password)
        check(waitUntil { tapLast("Play") }) { "no Play; the screen: ${texts()}" }
    }

    /** The intent of the activity that the app started last (it waits up to ten seconds for one). */
    fun startedActivity(): Intent {
        var started: Intent? = null
        check(waitUntil(10) { shadowOf(activity).nextStartedActivity?.also { started = it } != null }) { "no activity started" }
        return started!!
    }

    /**
     * From the onboarding: opens the free movie [title] on home (its page shows [description]), signs in, taps "Play"
     * and sets up the player that the app starts.
     */
    fun playMovie(title: String, description: String, number: String, password: String): ActivityController<PlayerActivity> {
        check(waitFor("Start watching for free") && tap("Start watching for free"))
        check(waitFor(title) && tapLast(title)) { "no $title on home; the screen: ${texts()}" }
        check(waitFor(description)) { "no detail page; the screen: ${texts()}" }
        signInAndPlay(number, password)
        return Robolectric.buildActivity(PlayerActivity::class.java, startedActivity()).setup()
    }

    /**
     * From the onboarding, signed in (free titles ask a signed-out user to sign in first: the login prompt): taps the
     * live card [title] in home's last row (scrolled into view, as a user swipes up) and sets up the player that the
     * app starts; [requests] are shown when the row doesn't come.
     */
    fun playLive(title: String, requests: () -> List<String>): ActivityController<PlayerActivity> {
        check(waitFor("Start watching for free") && tap("Start watching for free"))
        signIn("9647701234567", "Harbour#2024", requests)
        tapMenu("Home")
        check(waitFor("New releases")) { "no rows; the screen: ${texts()}, requests: ${requests()}" }
        scrollDown()
        check(waitFor(title, 90) && tap(title)) { "no live row; the screen: ${texts()}, requests: ${requests()}" }
        val intent = startedActivity()
        check(intent.component?.className == PlayerActivity::class.java.name) { "not the player: $intent" }
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
    }

    /** Hands [intent] to the running activity, as Android does for a singleTop activity (onNewIntent). */
    fun newIntent(intent: Intent) {
        controller.newIntent(intent)
    }

    /** Whether the element tagged [tag] takes input (it is shown and not disabled). */
    fun enabled(tag: String): Boolean =
        node { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { SemanticsProperties.Disabled !in it.config } == true

    /** Clicks [start] or its nearest clickable parent (false when there is none). */
    fun click(start: SemanticsNode?): Boolean {
        var node = start ?: return false
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    override fun close() {
        controller.pause().stop().destroy()
        // Lets Compose's main-thread dispatcher run what it has posted: Robolectric drops queued tasks between tests,
        // and a dispatcher whose posted task was dropped waits for it forever in the next test.
        repeat(10) { ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS) }
    }

    /** Drops the device's network ([online] false) or brings it back, telling the app's network callbacks as the system does. */
    fun setOnline(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        if (online) connectDevice() else shadowOf(connectivity).setNetworkCapabilities(network, null)
        shadowOf(connectivity).networkCallbacks.forEach { callback ->
            if (online) callback.onCapabilitiesChanged(network!!, connectivity.getNetworkCapabilities(network)!!)
            else callback.onLost(network!!)
        }
    }

    /**
     * Compose's main-thread dispatcher is made once and outlives a test, but Robolectric drops the main looper's queue
     * between tests: a task or frame it posted as the last test ended never runs, and its flags keep it from posting
     * again, so nothing would compose. Its callback posted once more lets it go on (a spare run does nothing).
     */
    private fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    private fun connectDevice() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (vpn) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun composeRoots(): List<RootForTest> {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) for (index in 0 until view.childCount) walk(view.getChildAt(index))
        }
        windows().forEach { walk(it) }
        return roots
    }

    /** The root views of the app's windows (the activity's, then dialogs and pop-ups), in the order they opened. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList().ifEmpty { listOf(activity.window.decorView) }
    }

    private fun semanticsRoots(): List<SemanticsNode> = composeRoots().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) collect(view.getChildAt(index), texts)
        }
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        val config = node.config
        config.getOrNull(SemanticsProperties.Text)?.forEach { text ->
            text.text.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() }?.let { texts += "[$it]" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "($it)" }
        node.children.forEach { collect(it, texts) }
    }

    private companion object {
        const val STEP_MS = 100L
    }
}

/*
 * Collects static helpers for Jetpack Navigation, Lifecycle, saved state, emoji-aware text
 * deletion and purchase logging, next to an open class whose instance methods mostly return their
 * argument, an empty list, null or false so subclasses can override them. The companion builds
 * seven instances when it initialises and shares one HashMap cache of navigator names across
 * getNavigatorName calls. The short createNavBackStackEntry overload fills in a random id and no
 * saved state, then delegates to the long one. buildRouteLinks likewise delegates to
 * buildDeepLinks with no custom links. Both purchase helpers run inside try/catch and hand any
 * Throwable to id.a.a instead of throwing it.
 */
package app.shared

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.s0_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.brightcove.ima.R
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import l5.w0_2
import timber.log.Timber

/**
 * Implements four interfaces with defaults: a Preference summary, a Timber debug logger, and empty
 * collections or null for the descriptor lookups.
 */
open class SharedHelpers() :
    fj.a,
    mj.h_2,
    oj.g_2,
    kf.g_2 {

    /**
     * Both secondary constructors ignore their arguments, so their instances match those from the
     * no-argument constructor.
     */
    constructor(kind: Int) : this()

    constructor(kind: Int, variant: Int) : this()

    companion object {

        @JvmField
        var primaryInstance: SharedHelpers? = null

        @JvmField
        var secondaryInstance: SharedHelpers? = null

        // These seven instances are built eagerly when the companion initialises and are
        // constructed identically.
        @JvmField
        val first = SharedHelpers()

        @JvmField
        val second = SharedHelpers()

        @JvmField
        val third = SharedHelpers()

        @JvmField
        val fourth = SharedHelpers()

        @JvmField
        val fifth = SharedHelpers()

        @JvmField
        val sixth = SharedHelpers()

        @JvmField
        val seventh = SharedHelpers()

        @JvmStatic
        fun createViewModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: c5.b_2) =
            ViewModelProvider(store, factory, extras)

        // Each call generates a new UUID string, so two entries made from the same destination and
        // arguments still get distinct ids; saved state is always null here.
        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: l5.d0_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelState: l5.s_2?,
        ) = createNavBackStackEntry(
            context, destination, arguments, hostLifecycleState,
            viewModelState, UUID.randomUUID().toString(), null,
        )

        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: l5.d0_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelState: l5.u0_2?,
            id: String, savedState: Bundle?,
        ) = androidx.navigation.NavBackStackEntry.create(
            context,
            destination,
            arguments,
            hostLifecycleState,
            viewModelState,
            id, savedState,
        )

        // With no saved state, the handle is seeded from args alone. Otherwise it is rebuilt from
        // the parallel "keys" and "values" lists and args are not read at all.
        @JvmStatic
        fun restoreSavedState(savedState: Bundle?, args: Bundle?): SavedStateHandle {
            if (savedState == null) {
                return if (args == null) SavedStateHandle()
                else {
                    val state = HashMap<String, Any?>()
                    // Each argument key maps to its value, so for args {x=1} the handle starts as
                    // {x=1}.
                    for (key in args.keySet()) state[key] = args[key]
                    SavedStateHandle(state)
                }
            }
            val classLoader = SavedStateHandle::class.java.classLoader!!
            // The class loader is set before the lists are read, so Parcelable values are
            // unparcelled with the loader of SavedStateHandle.
            savedState.classLoader = classLoader
            val keysList = savedState.getParcelableArrayList<Parcelable>("keys")
            val valuesList = savedState.getParcelableArrayList<Parcelable>("values")
            // Throws IllegalStateException if either list is missing or their sizes differ, for
            // example 3 keys against 2 values.
            check(keysList != null && valuesList != null && keysList.size == valuesList.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the saved order: keys [a, b] with values [1, 2] give {a=1, b=2}.
            val result = LinkedHashMap<String, Any?>()
            val size = keysList.size
            // Each key is cast to String, so a non-String key throws ClassCastException.
            for (index in 0 until size) result[keysList[index] as String] = valuesList[index]
            return SavedStateHandle(result)
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) lifecycle.handleLifecycleEvent(event)
            }
        }

        @JvmStatic
        fun buildDeepLinks(route: String, customLinks: List<String>): ArrayList<l5.x_2> {
            // Two links are made from the route, with 6 and 7 passed alongside it. Then one link
            // per custom entry is added with 8, in input order, giving 2 + customLinks.size links.
            val links = arrayListOf(
                el.f0_2.B0(tj.h_2(route, 6)),
                el.f0_2.B0(tj.h_2(route, 7))
            )
            links.addAll(customLinks.map { el.f0_2.B0(tj.h_2(it, 8)) })
            return links
        }

        @JvmStatic
        fun buildRouteLinks(route: String) = buildDeepLinks(route, emptyList())

        // Resolves the navigator name from its annotation and caches it per class.
        @JvmStatic
        fun getNavigatorName(
            navClass: Class<*>,
        ): String {
            val cache = navigatorNames
            var name = cache[navClass]
            // On a cache miss the annotation is read. If it is absent or empty, require throws
            // IllegalArgumentException and nothing is cached, so later calls check the class
            // again.
            if (name == null) {
                name = navClass.getAnnotation(w0_2::class.java)?.value
                require(isNotEmpty(name)) { "No @Navigator.Name annotation found for ${navClass.simpleName}" }
                cache[navClass] = name
            }
            return name!!
        }

        // Returns true only when it actually deletes text. Null arguments, negative lengths, no
        // selection, or a selection that is not collapsed all return false without changes.
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?,
            content: Editable?,
            beforeLength: Int, afterLength: Int,
            fireFilters: Boolean,
        ): Boolean {
            if (content == null ||
                inputConnection == null ||
                beforeLength < 0 || afterLength < 0
            ) {
                return false
            }
            var start = Selection.getSelectionStart(content)
            var end = Selection.getSelectionEnd(content)
            if (start == -1 ||
                end == -1
            ) {
                return false
            }
            if (start != end) {
                return false
            }
            // With fireFilters, lengths count code points and a split surrogate pair aborts.
            // Without it, they count chars and are simply clamped to the text bounds.
            if (fireFilters) {
                var newStart = start

                // Walk back from the cursor over beforeLength code points; -1 marks a broken surrogate pair
                run {
                    var charCount = max(beforeLength, 0)
                    val contentLen = content.length
                    if (newStart < 0 || contentLen < newStart ||
                        charCount < 0
                    ) {
                        newStart = -1
                        return@run
                    }
                    var waitingHighSurrogate = false
                    while (true) {
                        if (charCount == 0) break
                        // Example: in "ab😀cd" with the cursor at 4, beforeLength 1 steps to 3, a
                        // low surrogate, and then to its high surrogate at 2, ending with newStart
                        // 2 so the whole emoji is covered.
                        newStart--
                        if (newStart < 0) {
                            // Reaching the start of the text while still counting stops at 0,
                            // unless a low surrogate there is still waiting for its high half.
                            newStart = if (waitingHighSurrogate) -1 else 0
                            break
                        }
                        val c1 = content[newStart]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c1)) {
                                newStart = -1
                                break
                            }
                            charCount--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(c1)) {
                            charCount--
                        } else if (Character.isHighSurrogate(c1)) {
                            newStart = -1
                            break
                        } else {
                            // A low surrogate must be preceded by its high surrogate.
                            waitingHighSurrogate = true
                        }
                    }
                }

                // Walk forward from the cursor over afterLength code points; -1 marks a broken surrogate pair
                var newEnd = end
                run {
                    var charCount = max(afterLength, 0)
                    val contentLen = content.length
                    if (newEnd < 0 || contentLen < newEnd ||
                        charCount < 0
                    ) {
                        newEnd = -1
                        return@run
                    }
                    var waitingLowSurrogate = false
                    while (true) {
                        if (charCount == 0) break
                        // Running off the end of the text stops the walk at the length, unless a
                        // high surrogate there is still waiting for its low half.
                        if (newEnd >= contentLen) {
                            if (waitingLowSurrogate) newEnd = -1
                            break
                        }
                        val c1 = content[newEnd]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c1)) {
                                newEnd = -1
                                break
                            }
                            charCount--
                            newEnd++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(c1)) {
                            charCount--
                            newEnd++
                        } else if (Character.isLowSurrogate(c1)) {
                            newEnd = -1
                            break
                        } else {
                            // A high surrogate must be followed by its low surrogate.
                            newEnd++
                            waitingLowSurrogate = true
                        }
                    }
                }

                // A -1 from either walk means a broken pair lies in range, so the method deletes
                // nothing and returns false.
                if (newStart == -1 || newEnd == -1) return false
                start = newStart
                end = newEnd
            } else {
                // Example: cursor 2 with beforeLength 5 gives start 0; cursor 4 in "ab😀cd" with
                // beforeLength 1 gives 3, which falls inside the emoji.
                start = max(start - beforeLength, 0)
                end = min(end + afterLength, content.length)
            }
            // Deletion only happens when EmojiSpan spans overlap the range. The range is then
            // widened to cover those spans fully, so no span is left half removed.
            val deleteSpans = content.getSpans(start, end, androidx.emoji2.text.EmojiSpan::class.java)
            if (deleteSpans != null && deleteSpans.size > 0) {
                for (deleteSpan in deleteSpans) {
                    start = min(content.getSpanStart(deleteSpan), start)
                    end = max(content.getSpanEnd(deleteSpan), end)
                }
                // Clamping keeps the widened range within the text before the delete.
                start = max(start, 0)
                end = min(end, content.length)
                // The delete is wrapped in a batch edit on the connection, so it is reported as a
                // single edit.
                inputConnection.beginBatchEdit()
                content.delete(start, end)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            // On API 29 and later, s0_2 callbacks are registered on each call. The tag check below
            // guards only the fragment.
            if (Build.VERSION.SDK_INT >= 29) activity.registerActivityLifecycleCallbacks(s0_2())
            activity.fragmentManager.run {
                // The tag lookup stops a second ReportFragment being added to the same activity.
                // executePendingTransactions commits at once, so a repeat call in the same turn
                // already finds it.
                if (findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                    beginTransaction()
                        .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                        .commit()
                    executePendingTransactions()
                }
            }
        }

        @JvmStatic
        fun initPurchaseTracking(context: Context) {
            // Returns at once when id.a.b reports true for this class, and also when l_2.y returns
            // null for the Purchase class name.
            if (id.a.b(SharedHelpers::class.java)) {
                return
            }
            try {
                if (l_2.y("com.android.billingclient.api.Purchase") == null) {
                    return
                }
                // Within this method, g_2.t is only set while holding g_2.s. So one thread at most
                // sees the flag unset and runs pc.e_2.l(context) before setting it, and later
                // calls go straight to g_2.a().
                val billingClient = synchronized(g_2.s) {
                    val started: AtomicBoolean? = if (!id.a.b(g_2::class.java)) {
                        try {
                            g_2.t
                        } catch (th: Throwable) {
                            id.a.a(g_2::class.java, th)
                            null
                        }
                    } else {
                        null
                    }
                    if (started!!.get()) {
                        g_2.a()
                    } else {
                        pc.e_2.l(context)
                        var initialized: AtomicBoolean? = null
                        if (!id.a.b(g_2::class.java)) {
                            try {
                                initialized = g_2.t
                            } catch (th: Throwable) {
                                id.a.a(g_2::class.java, th)
                            }
                        }
                        initialized!!.set(true)
                        g_2.a()
                    }
                } ?: return

                // Only when pc.e_2.B() is set does it proceed, and i_2.d() then chooses between c
                // with 7 and b with 8 on the returned object.
                if (pc.e_2.B().get()) {
                    if (i_2.d()) {
                        billingClient.c(pc.c_2(7))
                    } else {
                        billingClient.b(pc.c_2(8))
                    }
                }
            } catch (th: Throwable) {
                id.a.a(SharedHelpers::class.java, th)
            }
        }

        // Navigator names read from their @Navigator.Name annotations, by navigator class.
        private val navigatorNames = HashMap<Class<*>, String?>()

        // False for both null and "".
        @JvmStatic
        fun isNotEmpty(value: String?) = value != null && value.isNotEmpty()
    }

    /**
     * Returns the method unchanged; subclasses may wrap it.
     */
    open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? = method

    /**
     * The preference is cast to EditTextPreference, so any other Preference type throws
     * ClassCastException.
     */
    override fun a(preference: Preference): CharSequence? =
        (preference as EditTextPreference).run {
            // An empty or missing text shows the not-set string; otherwise the text itself is shown.
            if (TextUtils.isEmpty(text))
                context.getString(R.string.not_set) else text
        }

    /**
     * These lookups return an empty list for every descriptor, as does h below.
     */
    override fun b(classDescriptor: qk.i_2): Collection<Nothing> = emptyList()

    override fun c(classDescriptor: qk.i_2): Collection<Nothing> = emptyList()

    override fun d(classDescriptor: qk.i_2): Collection<Nothing> = emptyList()

    /**
     * Always null for any type parameter.
     */
    override fun e(javaTypeParameter: jj.e0_2): dj.a1_2? = null

    /**
     * Forwards the message to Timber at debug level.
     */
    override fun f(message: String) {
        Timber.d(message)
    }

    override fun h(name: bk.f_2, classDescriptor: qk.i_2): Collection<Nothing> = emptyList()

    /**
     * The filters, key listener and input connection hooks below return their input unchanged.
     */
    open fun getFilters(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    open fun getKeyListener(listener: KeyListener?): KeyListener? = listener

    /**
     * Always false in this class.
     */
    open fun isEnabled(): Boolean = false

    /**
     * Passes the entries from pc.e_2.x() and the g_2.x value to i_2.e, then clears what pc.e_2.x()
     * returns. Clearing comes after i_2.e so that call still sees the entries.
     */
    open fun logPurchases() {
        if (id.a.b(this)) {
            return
        }
        try {
            val purchases = pc.e_2.x()
            // When id.a.b reports true for g_2, or reading g_2.x throws, null is passed as the
            // second argument instead.
            val details = if (!id.a.b(g_2::class.java)) {
                try {
                    g_2.x
                } catch (th: Throwable) {
                    id.a.a(g_2::class.java, th)
                    null
                }
            } else {
                null
            }
            i_2.e(purchases, details)
            pc.e_2.x().clear()
        } catch (th: Throwable) {
            id.a.a(this, th)
        }
    }

    open fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    /**
     * setVisible and setActive do nothing here; subclasses may override them.
     */
    open infix fun setVisible(value: Boolean) {}

    open infix fun setActive(value: Boolean) {}
}

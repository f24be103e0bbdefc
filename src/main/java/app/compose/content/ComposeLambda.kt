/*
 * Routes each call to one of many small bodies picked by an integer selector: composable content
 * taking a composer and a changed-flags int, measure callbacks taking a scope and packed
 * constraints, two request configurators for subscription activation and favorites, and plain
 * callbacks for scroll deltas, array filling, equality, colour updates and pager scrolling. The
 * two-argument invoke is the single entry point; it casts both untyped arguments according to the
 * selector and forwards to invoke(Composer, Int), configureUrl or invoke_0kLqBqw. Each instance
 * carries two captured values whose types depend on the selector, so a mismatched selector and
 * capture fails with ClassCastException only when the body runs. Selector 1 builds a selector-0
 * instance at measure time to supply its own content.
 */
package app.compose.content

import actions.ActionLambda
import android.content.Context
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.PremiumContentType
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.view.BaseVideoView
import com.google.accompanist.pager.PagerState
import components.ComposableSingletons
import events.EventListenerAdapter
import i1.Modifier
import icons.IconItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import modifiers.ModifierLambda
import ni.Function0
import ni.Function1
import ni.Function2
import ni.Function3
import app.movie.ui.o3_2
import app.movie.ui.r3_2
import app.movie.ui.x3_2
import pager.PagerScrollLambda
import player.PlayPauseListener
import player.PlayerControls
import player.PlayerEffect
import player.VideoPlayerState
import scaffold.ScreenScaffold
import screens.ActionButton
import settings.LocaleConfig
import toolbar.BackAction
import toolbar.ToolbarState
import tv.app1001.android.R
import w0.Composer
import w0.m3_2
import w0.t2_2
import b3.a
import o2.a
import p1.e
import u2.a
import w0.ext.*
import qf.j
import qf.d
import nf.d
import nf.a

/**
 * Shared body for composable content, measure policies, URL builders and small callbacks;
 * [selector] picks which body runs.
 */
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Set once in a constructor and read by all four dispatchers. Each when falls back to its else
     * branch for values it does not list, so one number can mean different bodies: selector 3
     * reaches the else of invoke_0kLqBqw, selector 15 reaches the favorites branch of
     * configureUrl, and any value the two-argument invoke does not list is treated as composable
     * content.
     */
    @JvmField
    val selector: Int
    /**
     * Typed per selector: a Function3 content lambda for 0, 4, 8 and the final else, a
     * Ref.FloatRef for 5, a request builder for 14 and 15, a target array for 16, a Context for 18
     * and a VideoPlayerState for 23. Every read casts it, so a wrong value is only detected when
     * that body runs.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?

    constructor(selector: Int, capturedFirst: Any?, capturedSecond: Any?) : super(2) {
        // super(2) declares a two-argument lambda. Fields are assigned in parameter order, which
        // is the order selector 1 depends on when it creates a selector-0 instance in
        // invoke_0kLqBqw.
        this.selector = selector
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Stores its arguments crosswise: layout goes to capturedFirst and composable to
     * capturedSecond. Bodies such as selector 0 and the final else therefore invoke the layout as
     * the Function3 and pass the composable value as its first argument.
     */
    constructor(composable: Any?, layout: Function3<*, *, *, *>, selector: Int) : super(2) {
        this.selector = selector
        capturedSecond = composable
        capturedFirst = layout
    }

    /**
     * The selector decides how both untyped arguments are cast. Non-composable bodies return Unit,
     * or a Boolean for selector 17; selectors 1 and 3 return the e2.m0_2 from invoke_0kLqBqw;
     * everything else is forwarded to invoke(Composer, Int) and returns Unit.
     */
    override fun invoke(ignoreMe: Any?, dummy: Any?): Any? {
        when (selector) {
            1 -> {
                // Selectors 1 and 3 share this unwrapping: the field a of the b3.a argument is the
                // Long that invoke_0kLqBqw expects as constraints, and for selector 3 that method
                // wraps it back into a b3.a.
                return invoke_0kLqBqw(ignoreMe as e2.i1_2, (dummy as b3.a).a)
            }
            3 -> {
                return invoke_0kLqBqw(ignoreMe as e2.i1_2, (dummy as b3.a).a)
            }
            5 -> {
                // ignoreMe is a running delta given as any Number, and capturedFirst records how
                // much of it has already been applied. Only the difference is passed on, and
                // whatever capturedSecond's a returns is added to the offset. Example: offset 0
                // and deltaX 10 pass 10; if a returns 7 the offset becomes 7, so a second call
                // with deltaX 10 passes only 3.
                val deltaX = (ignoreMe as Number).toFloat()
                val offset = capturedFirst as Ref.FloatRef
                val consumed = deltaX - offset.element
                val consumedByPreScroll = (capturedSecond as y.n1_2).a(consumed)
                offset.element += consumedByPreScroll
                return Unit
            }
            14 -> {
                // Selector 14 builds the subscription request in configureUrl, while 15 lands in
                // that method's favorites branch; both return Unit.
                configureUrl(ignoreMe as qf.a0_2, dummy as qf.a0_2)
                return Unit
            }
            15 -> {
                configureUrl(ignoreMe as qf.a0_2, dummy as qf.a0_2)
                return Unit
            }
            16 -> {
                // Each call writes dummy into the slot named by the shared IntRef and then
                // advances the IntRef, so successive calls fill slots 0, 1, 2 and so on. The
                // IntRef must start at the first free slot, and a call past the array's end throws
                // ArrayIndexOutOfBoundsException.
                val element = dummy as ei.g_2
                (capturedFirst as Array<ei.i_2>)[(capturedSecond as Ref.IntRef).element++] = element
                return Unit
            }
            17 -> {
                // Returns true only when the first argument equals capturedFirst and the second
                // equals capturedSecond, using equals, so the order of the arguments matters.
                val first = ignoreMe as dj.m_2
                val second = dummy as dj.m_2
                return first == capturedFirst && second == capturedSecond
            }
            22 -> {
                // The page arrives as any Number and is truncated by toInt, so 2.9 becomes page 2.
                // A fresh PagerScrollLambda is built on each call and handed to th.a.U0 together
                // with capturedFirst.
                val page = (ignoreMe as Number).toInt()
                val scroller = PagerScrollLambda(capturedSecond as PagerState, page, null)
                th.a.U0(capturedFirst as el.e0_2, null, 0, scroller, 3)
                return Unit
            }
            21 -> {
                // The captured callback receives the string before the int is written into the
                // captured state's value, so that callback still sees the previous value when it
                // runs. dummy must be a Number.
                var dummyColor = ignoreMe as String
                var color = (dummy as Number).toInt()
                var xx = capturedSecond as w0.i1_2<Any?>
                var yy = capturedFirst as Function1<Any?, Any?>
                yy.invoke(dummyColor)
                xx.value = color
                return Unit
            }
            else -> {
                // Fallback for composable selectors: dummy carries the changed flags as a Number
                // converted to Int, and an ignoreMe that is not a Composer fails the cast.
                invoke(ignoreMe as Composer, (dummy as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits the content for composable selectors. The four locals are read once per call:
     * iconAlignment and contentAlignment feed s_2.e measure policies, baseModifier starts fresh
     * modifier chains, and empty is the marker that, when composer L() returns it by identity,
     * means nothing is stored yet. Every branch opens with the same early exit, using mask 3 for
     * selectors up to 12 and mask 0xb for 13 onward and the else.
     */
    fun invoke(ignoreMe: Composer, dummy: Int) {
        val iconAlignment = wc.a.o
        val contentAlignment = wc.a.g
        val empty = vc.d_2.x
        val baseModifier = i1.k_2.b
        when (selector) {
            0 -> {
                // With mask 3 only the low two bits count. dummy 2 or 6 (binary 110) gives 2, and
                // if composer B() is true then Q() is called and nothing else runs. dummy 3 or 7
                // gives 3, and the body runs.
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (capturedFirst as Function3<Any?, Any?, Any?, Any?>).invoke(capturedSecond as z_2, ignoreMe, 0)
                return
            }
            2 -> {
                var canBeReused = true
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The item list is fetched again through capturedFirst's b on every pass.
                // capturedSecond keeps the item's key in a and its last known index in c.
                var lzz = capturedFirst as e0.j0_2
                var items = lzz.b.invoke() as e0.k0_2
                var ie = capturedSecond as e0.i0_2
                var index = ie.c
                val count = items.a()
                val key = ie.a
                // The item may have moved since the last pass, so look it up again by key.
                if (index >= count || items.c(index) != key) {
                    // Example: a cached index of 5 with only 3 items, or an item at 5 whose key
                    // differs, triggers a lookup by key; if the key is now at 1, c becomes 1. A
                    // result of -1 is not written back, so c keeps its old value while this pass
                    // treats the item as absent.
                    index = items.b(key)
                    if (index != -1) {
                        ie.c = index
                    }
                }
                if (index == -1) {
                    canBeReused = false
                }
                // canBeReused is passed to both Z and h, and the value h returns is used only by o
                // when the item is absent. The true path opens two groups with W and closes both
                // with s(false); the false path opens one and closes one, so each path is balanced
                // before v().
                val composerImpl = ignoreMe as w0.o_2
                composerImpl.Z(canBeReused)
                val activeChanged = composerImpl.h(canBeReused)
                composerImpl.W(-869707859)
                if (canBeReused) {
                    composerImpl.W(-2120139493)
                    // Emits the item at its current index, using capturedFirst's a together with
                    // the key and flags 0.
                    androidx.compose.foundation.lazy.layout.a.g(items, lzz.a, index, ie.a, composerImpl, 0)
                    composerImpl.s(false)
                } else {
                    composerImpl.o(activeChanged)
                }
                composerImpl.s(false)
                composerImpl.v()
                val changed = composerImpl.i(ie)
                var remembered = composerImpl.L()
                // The s.h0_2 callback is rebuilt when composer i reports that capturedSecond
                // changed or when nothing is stored. It is then passed with the key to dd.j_2.o;
                // otherwise the stored instance is reused, so the same object persists across
                // passes.
                if (changed || remembered === empty) {
                    remembered = s.h0_2(ie, 16)
                    composerImpl.g0(remembered)
                }
                dd.j_2.o(key, remembered as Function1<Any?, Any?>, composerImpl)
                return
            }
            4 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The value ud.a.z0 derives from the composer is written into the captured
                // holder's b before the content runs. The Function3 therefore reads this pass's
                // value through the same holder it receives.
                var xx = capturedSecond as e0.f1_2
                var density = ud.a.z0(ignoreMe)
                xx.b.value = density
                (capturedFirst as Function3<Any?, Any?, Any?, Any?>).invoke(xx, ignoreMe, 0)
                return
            }
            6 -> {
                val hiddenAlpha = 0.0f
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val modifier = m2.l_2.a(baseModifier, false, o3_2.o)
                val popupState = capturedFirst as r0.g_2
                val composerImpl = ignoreMe as w0.o_2
                // The r0.c_2 callback is rebuilt only when composer i reports that popupState
                // changed or nothing is stored. It is applied to the modifier through
                // androidx.compose.ui.layout.a.l.
                val changed = composerImpl.i(popupState)
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = r0.c_2(popupState, 1)
                    composerImpl.g0(remembered)
                }
                // The alpha argument is 1.0 while popupState.j holds true and hiddenAlpha (0.0)
                // otherwise, and it is read again on each pass.
                val modifier1 = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.l(modifier, remembered as Function1<Any?, Any?>),
                    if (popupState.j.value as Boolean) 1.0f else hiddenAlpha
                )
                // The content is wrapped through e1.c_2.c with a fixed key and an r0.d_2 built
                // from capturedSecond with 0; selector 12 builds the same way with 4.
                val content = e1.c_2.c(1347607057, r0.d_2(capturedSecond as m3_2<*>, 0), composerImpl)
                val measurePolicy = w.g1_2.g
                // Node emission order, used here and in selectors 7, 8, 12, 20, 24, 25, 26 and 27.
                // First read the hash P, the locals from n() and the materialized modifier, and
                // call rc.d_2.C() if a_2 is not a w0.e_2. Then call a0(), followed by m(factory)
                // when O is set or j0() otherwise. Next, rc.d_2.T writes the measure policy, the
                // locals, the hash (only when O is set or L() differs from it) and the modifier.
                // Content runs last, and s(true) closes the node.
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, modifier1)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                content.invoke(composerImpl, 6)
                composerImpl.s(true)
                return
            }
            7 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The resolved R.string.m3c_dialog text is the change key for the w.i1_2 callback,
                // which is attached through m2.l_2.a after the d_2.q call on capturedFirst's
                // modifier.
                var jj = androidx.compose.material3.internal.a.e(R.string.m3c_dialog, ignoreMe)
                var modifier = androidx.compose.foundation.layout.d_2.q(
                    capturedFirst as Modifier,
                    t0.b_2.a_2,
                    0.0f,
                    t0.b_2.b,
                    10
                )
                val composerImpl = ignoreMe as w0.o_2
                // This change check uses composer g rather than i, keyed on the resolved String.
                val changed = composerImpl.g(jj)
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = w.i1_2(jj, 1)
                    composerImpl.g0(remembered)
                }
                val modifier1 = modifier.then(m2.l_2.a(baseModifier, false, remembered as Function1<Any?, Any?>))
                var xx = capturedSecond as Function2<Any?, Any?, Any?>
                // The measure policy comes from contentAlignment with true as its second argument,
                // whereas selectors 20, 25, 26 and 27 pass false. The content is capturedSecond,
                // invoked as a Function2 with flags 0.
                val measurePolicy = s_2.e(contentAlignment, true)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, modifier1)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                xx.invoke(composerImpl, 0)
                composerImpl.s(true)
                return
            }
            8 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d_2.a(baseModifier, t0.g_2.c, t0.g_2.d),
                    capturedSecond as a1_2
                )
                val arrangement = o_2.e
                val verticalAlignment = wc.a.L
                var xx = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                // The row measure policy is built from o_2.e and wc.a.L with flags 54 before the
                // node is opened, because rc.d_2.T writes it immediately afterwards. The content
                // Function3 later receives j1_2.a and flags 6.
                val rowPolicy = f1_2.a(arrangement, verticalAlignment, ignoreMe, 54)
                val composerImpl = ignoreMe as w0.o_2
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(ignoreMe, modifier)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(ignoreMe, rowPolicy, g2.e_2.f)
                rc.d_2.T(ignoreMe, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(ignoreMe, materialized, g2.e_2.c)
                xx.invoke(j1_2.a, ignoreMe, 6)
                composerImpl.s(true)
                return
            }
            9 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Past the early exit this selector emits nothing of its own; it only hands
                // capturedFirst to d0.b_2.u.
                d0.b_2.u(capturedFirst)
                return
            }
            10 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Visibility is read from capturedFirst's f on every pass. The Z, h, W, o, s and v
                // calls follow the pattern of selector 2, and the content is invoked only in the
                // visible path.
                val visible = (capturedFirst as e2.z_2).f.value as Boolean
                val content = capturedSecond as Function2<Any?, Any?, Any?>
                val composerImpl = ignoreMe as w0.o_2
                composerImpl.Z(visible)
                val activeChanged = composerImpl.h(visible)
                composerImpl.W(-869707859)
                if (visible) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.o(activeChanged)
                }
                composerImpl.s(false)
                composerImpl.v()
                return
            }
            11 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val content = a3.b_2.a
                val values = capturedFirst as Array<Any?>
                val composerImpl = ignoreMe as w0.o_2
                // The Function0 passed to r3_2.a is rebuilt as w.w0_2(21, state, values) only when
                // composer i reports that the values array changed or nothing is stored. The state
                // is not part of that check.
                val changed = composerImpl.i(values)
                val state = capturedSecond as w0.f1_2
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = w.w0_2(21, state, values)
                    composerImpl.g0(remembered)
                }
                r3_2.a(content, remembered as Function0<Any?>, null, null, null, null, 0L, 0L, null, composerImpl, 6, 508)
                return
            }
            12 -> {
                if ((dummy and 3) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Mirrors selector 6 for a popup layout. Alpha is 1.0 only while
                // canCalculatePosition is true, the e3.d_2 callback is keyed on popupLayout, and
                // the measure policy is w.g1_2.i instead of w.g1_2.g.
                val modifier = m2.l_2.a(baseModifier, false, o2.y_2.O)
                val popupLayout = capturedFirst as e3.n_2
                val composerImpl = ignoreMe as w0.o_2
                val changed = composerImpl.i(popupLayout)
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = e3.d_2(popupLayout, 1)
                    composerImpl.g0(remembered)
                }
                val modifier1 = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.l(modifier, remembered as Function1<Any?, Any?>),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = e1.c_2.c(606497925, r0.d_2(capturedSecond as m3_2<*>, 4), composerImpl)
                val measurePolicy = w.g1_2.i
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, modifier1)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                content.invoke(composerImpl, 6)
                composerImpl.s(true)
                return
            }
            13 -> {
                // Mask 0xb (binary 1011) checks bit 3 as well as the low two bits. dummy 6 gives 2
                // and may exit early, but dummy 10 (binary 1010) gives 10 and always runs, whereas
                // mask 3 would give 2 for both values.
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (capturedFirst as n5.f_2).b.invoke(capturedSecond as l5.l_2, ignoreMe, 8)
                return
            }
            18 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.n(baseModifier, 24f)
                val context = capturedFirst as Context
                val item = capturedSecond as IconItem
                val drawableName = item.drawableName
                // The icon is sized 24 and resolved by drawable name at run time. The placeholder
                // is replaced only by a nonzero identifier.
                var iconRes = R.drawable.icon_placeholder
                try {
                    // Any exception from the lookup is caught and ignored, which leaves the
                    // placeholder in place; the exception does not propagate out of this branch.
                    val found = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
                    // getIdentifier returns 0 when no drawable has that name; keep the placeholder then.
                    if (found != 0) {
                        iconRes = found
                    }
                } catch (e: Exception) {
                }
                // The chosen resource is loaded with sc.i_2.O and drawn with the item's
                // contentDescription, using flags 392 and 8.
                x3_2.a(sc.i_2.O(iconRes, ignoreMe, 0), item.contentDescription, modifier, 0L, ignoreMe, 392, 8)
                return
            }
            19 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The captured content is emitted only when isOsn() returns false; otherwise this
                // selector emits nothing.
                if (!(capturedFirst as PremiumContentType).isOsn()) {
                    (capturedSecond as Function2<Any?, Any?, Any?>).invoke(ignoreMe, 0)
                }
                return
            }
            20 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The clear button exists only while the text in capturedFirst's a.a is non-empty.
                // With an empty string the branch opens no groups and emits nothing.
                if ((capturedFirst as u2.f0_2).a.a.length > 0) {
                    val modifier = androidx.compose.foundation.a.e(baseModifier, ep.g_2.m(ignoreMe).j(), i0.g_2.a)
                    val clearAction = capturedSecond as Function1<Any?, Any?>
                    val measurePolicy = s_2.e(contentAlignment, false)
                    val composerImpl = ignoreMe as w0.o_2
                    val hash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = kotlin.jvm.internal.l_2.Z(ignoreMe, modifier)
                    val factory = g2.e_2.b
                    if (composerImpl.a_2 !is w0.e_2) {
                        rc.d_2.C()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    rc.d_2.T(ignoreMe, measurePolicy, g2.e_2.f)
                    rc.d_2.T(ignoreMe, localMap, g2.e_2.e)
                    val setHash = g2.e_2.i
                    if (composerImpl.O || composerImpl.L() != hash) {
                        kp.b_2.v(hash, composerImpl, hash, setHash)
                    }
                    rc.d_2.T(ignoreMe, materialized, g2.e_2.c)
                    val clearIcon = pc.i_2.i()
                    val tint = ep.g_2.m(ignoreMe).e()
                    val modifier2 = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.a.p(baseModifier, 2f),
                        16f
                    )
                    // The click callback comes from u.j0_2.i(22, clearAction, composer) when
                    // clearAction changed or nothing is stored; otherwise the stored value is
                    // reused. The W group is closed by s(false) before the icon is drawn.
                    composerImpl.W(-17621341)
                    val changed = composerImpl.g(clearAction)
                    val remembered = composerImpl.L()
                    val onClear = (if (changed || remembered === empty) u.j0_2.i(22, clearAction, composerImpl) else remembered) as Function0<Any?>
                    composerImpl.s(false)
                    // The icon is 16 in size with padding 2, colored with e() from ep.g_2.m, and
                    // made clickable through androidx.compose.foundation.a.m with onClear. The
                    // trailing s(true) closes the node opened above.
                    x3_2.b(
                        clearIcon,
                        "clear text",
                        androidx.compose.foundation.a.m(modifier2, false, null, onClear, 7),
                        tint,
                        ignoreMe,
                        48,
                        0
                    )
                    composerImpl.s(true)
                }
                return
            }
            23 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val playerState = capturedFirst as VideoPlayerState
                // uiState and progress are obtained through ui.i0_2.Q from the player's flows on
                // every pass.
                val uiState = ui.i0_2.Q(playerState.uiState, ignoreMe)
                val progress = ui.i0_2.Q(playerState.progress, ignoreMe)
                val composerImpl = ignoreMe as w0.o_2
                composerImpl.W(-1220244339)
                var remembered = composerImpl.L()
                // There is no change key here: the icon state is created once with
                // R.drawable.ic_play and then kept. Both listeners below receive this same
                // instance.
                if (remembered === empty) {
                    remembered = rc.d_2.O(R.drawable.ic_play)
                    composerImpl.g0(remembered)
                }
                val iconState = remembered as w0.f1_2
                var rememberedCounter = a.h(composerImpl, false, -1220241381)
                if (rememberedCounter === empty) {
                    // The counter state is seeded once from a literal. It serves as the effect key
                    // below and is also passed to PlayerEffect and PlayerControls.
                    rememberedCounter = rc.d_2.O(330)
                    composerImpl.g0(rememberedCounter)
                }
                val counterState = rememberedCounter as w0.f1_2
                composerImpl.s(false)
                val view = capturedSecond as BaseVideoView
                // Player events update the remembered icon state.
                val eventEmitter: EventEmitter = view.eventEmitter
                composerImpl.W(-1220238626)
                var rememberedPlay = composerImpl.L()
                if (rememberedPlay === empty) {
                    rememberedPlay = PlayPauseListener(iconState, 0)
                    composerImpl.g0(rememberedPlay)
                    // Registration sits inside the empty check, so each listener is attached to
                    // the view's EventEmitter only on the pass that first stores it. Later passes
                    // find it remembered and do not register again. PlayPauseListener is built
                    // with 0 for didPlay and 1 for didPause.
                    eventEmitter.on("didPlay", EventListenerAdapter(5, rememberedPlay as Function1<Any?, Any?>))
                }
                composerImpl.s(false)
                val eventEmitter1: EventEmitter = view.eventEmitter
                composerImpl.W(-1220234755)
                var rememberedPause = composerImpl.L()
                if (rememberedPause === empty) {
                    rememberedPause = PlayPauseListener(iconState, 1)
                    composerImpl.g0(rememberedPause)
                    eventEmitter1.on("didPause", EventListenerAdapter(6, rememberedPause as Function1<Any?, Any?>))
                }
                composerImpl.s(false)
                // The effect key is the counter's current j() value, so dd.j_2.y receives a
                // different key whenever the counter changes.
                dd.j_2.y((counterState as t2_2).j(), PlayerEffect(playerState, counterState, null), composerImpl)
                // PlayerControls receives every state and the view, is wrapped with a fixed key,
                // and is passed to ScreenScaffold.Content as its third argument.
                ScreenScaffold.Content(
                    null,
                    null,
                    e1.c_2.c(
                        1992156811,
                        PlayerControls(uiState, playerState, progress, iconState, view, counterState),
                        composerImpl
                    ),
                    composerImpl,
                    384,
                    3
                )
                return
            }
            24 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // A row padded by 16 whose only child is the action button.
                val modifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.d_2.f(baseModifier),
                    16f
                )
                val arrangement = o_2.e
                val action = capturedFirst as ui.g_2
                val state = capturedSecond as w0.i1_2<Any?>
                val rowPolicy = f1_2.a(arrangement, wc.a.K, ignoreMe, 6)
                val composerImpl = ignoreMe as w0.o_2
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(ignoreMe, modifier)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(ignoreMe, rowPolicy, g2.e_2.f)
                rc.d_2.T(ignoreMe, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(ignoreMe, materialized, g2.e_2.c)
                composerImpl.W(1723596032)
                // Only action is checked for change; state is captured into ActionLambda, together
                // with 3, only when the lambda is rebuilt.
                val changed = composerImpl.g(action)
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = ActionLambda(action, state, 3)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composerImpl.s(false)
                // dd.j_2.h receives onClick first and ComposableSingletons.buttonContent as its
                // content, with the remaining arguments null or false and flags 805306368 and 510.
                dd.j_2.h(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons.buttonContent,
                    ignoreMe,
                    805306368,
                    510
                )
                composerImpl.s(true)
                return
            }
            25 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // When hideBack is true nothing is emitted; otherwise a clickable box of size 40
                // holds the back icon.
                if (!(capturedFirst as ToolbarState).hideBack) {
                    val modifier = androidx.compose.foundation.layout.d_2.n(baseModifier, 40f)
                    val composerImpl = ignoreMe as w0.o_2
                    composerImpl.W(737070246)
                    val onBack = capturedSecond as Function0<Any?>
                    val changed = composerImpl.g(onBack)
                    var remembered = composerImpl.L()
                    // BackAction is rebuilt only when onBack changes, and
                    // ModifierLambda(backClick, 8) attaches it to the box modifier through
                    // kotlin.jvm.internal.l_2.u.
                    if (changed || remembered === empty) {
                        remembered = BackAction(onBack, 0)
                        composerImpl.g0(remembered)
                    }
                    val backClick = remembered as Function0<Any?>
                    composerImpl.s(false)
                    val modifier1 = kotlin.jvm.internal.l_2.u(modifier, ModifierLambda(backClick, 8))
                    val measurePolicy = s_2.e(iconAlignment, false)
                    val hash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, modifier1)
                    val factory = g2.e_2.b
                    if (composerImpl.a_2 !is w0.e_2) {
                        rc.d_2.C()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                    rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                    val setHash = g2.e_2.i
                    if (composerImpl.O || composerImpl.L() != hash) {
                        kp.b_2.v(hash, composerImpl, hash, setHash)
                    }
                    rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                    // The ic_back drawable is drawn with the description close_icon and tint
                    // p1.u_2.e, using flags 3128 and 4.
                    t0.x_2.a(
                        sc.i_2.O(R.drawable.ic_back, composerImpl, 0),
                        "close_icon",
                        null,
                        p1.u_2.e,
                        composerImpl,
                        3128,
                        4
                    )
                    composerImpl.s(true)
                }
                return
            }
            26 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // capturedFirst serves as the entire modifier, and ActionButton.Content runs
                // inside the node with the captured onClick.
                val modifier = capturedFirst as Modifier
                val onClick = capturedSecond as Function0<Any?>
                val measurePolicy = s_2.e(iconAlignment, false)
                val composerImpl = ignoreMe as w0.o_2
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(ignoreMe, modifier)
                val factory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(ignoreMe, measurePolicy, g2.e_2.f)
                rc.d_2.T(ignoreMe, localMap, g2.e_2.e)
                val setHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != hash) {
                    kp.b_2.v(hash, composerImpl, hash, setHash)
                }
                rc.d_2.T(ignoreMe, materialized, g2.e_2.c)
                ActionButton.Content(onClick, ignoreMe, 0)
                composerImpl.s(true)
                return
            }
            27 -> {
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Same clear-button layout as selector 20, except that the text is capturedFirst
                // itself and u.j0_2.i receives 26 instead of 22.
                if ((capturedFirst as String).length > 0) {
                    val modifier = androidx.compose.foundation.a.e(baseModifier, ep.g_2.m(ignoreMe).j(), i0.g_2.a)
                    val clearAction = capturedSecond as Function1<Any?, Any?>
                    val measurePolicy = s_2.e(contentAlignment, false)
                    val composerImpl = ignoreMe as w0.o_2
                    val hash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = kotlin.jvm.internal.l_2.Z(ignoreMe, modifier)
                    val factory = g2.e_2.b
                    if (composerImpl.a_2 !is w0.e_2) {
                        rc.d_2.C()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.j0()
                    }
                    rc.d_2.T(ignoreMe, measurePolicy, g2.e_2.f)
                    rc.d_2.T(ignoreMe, localMap, g2.e_2.e)
                    val setHash = g2.e_2.i
                    if (composerImpl.O || composerImpl.L() != hash) {
                        kp.b_2.v(hash, composerImpl, hash, setHash)
                    }
                    rc.d_2.T(ignoreMe, materialized, g2.e_2.c)
                    val clearIcon = pc.i_2.i()
                    val tint = ep.g_2.m(ignoreMe).e()
                    val modifier2 = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.a.p(baseModifier, 2f),
                        16f
                    )
                    composerImpl.W(1078198756)
                    val changed = composerImpl.g(clearAction)
                    val remembered = composerImpl.L()
                    val onClear = (if (changed || remembered === empty) u.j0_2.i(26, clearAction, composerImpl) else remembered) as Function0<Any?>
                    composerImpl.s(false)
                    x3_2.b(
                        clearIcon,
                        "clear text",
                        androidx.compose.foundation.a.m(modifier2, false, null, onClear, 7),
                        tint,
                        ignoreMe,
                        48,
                        0
                    )
                    composerImpl.s(true)
                }
                return
            }
            else -> {
                // Same as selector 0 but with mask 0xb and an i1_2 as the Function3's first
                // argument. This branch is reached by any selector not listed above.
                if ((dummy and 0xb) == 2) {
                    val composerImpl = ignoreMe as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (capturedFirst as Function3<Any?, Any?, Any?, Any?>).invoke(capturedSecond as i1_2, ignoreMe, 0)
                return
            }
        }
    }

    /**
     * Both branches finish the captured nf.c_2 request builder with wc.a.l after adding their own
     * data, so that call always comes last.
     */
    fun configureUrl(builder: qf.a0_2, it: qf.a0_2) {
        when (selector) {
            14 -> {
                // Selector 14 passes svod/subscription to of.f_2.g and copies six fields of the
                // captured ActivateSubscriptionRequest into the body under their own names.
                of.f_2.g(builder, "svod/subscription")
                val request = capturedSecond as ActivateSubscriptionRequest
                val bodyBuilder = p9.p_2(5)
                ud.a.w0(bodyBuilder, "productId", request.productId)
                ud.a.w0(bodyBuilder, "purchaseTime", request.purchaseTime)
                ud.a.w0(bodyBuilder, "purchaseToken", request.purchaseToken)
                ud.a.w0(bodyBuilder, "sourceId", request.sourceId)
                ud.a.w0(bodyBuilder, "signature", request.signature)
                ud.a.w0(bodyBuilder, "source", request.source)
                val body = bodyBuilder.a()
                val requestBuilder = capturedFirst as nf.c_2
                // Both branches store the body in d. A body that is already an sf.e_2 goes through
                // a(null); anything else is passed to u.j0_2.p along with the Class and type
                // information of tl.x_2.
                if ((body as Any) is sf.e_2) {
                    requestBuilder.d = body
                    requestBuilder.a(null)
                } else {
                    requestBuilder.d = body
                    val bodyClass = tl.x_2::class.java
                    val bodyType = kotlin.jvm.internal.c0_2.d(tl.x_2::class.java)
                    u.j0_2.p(bodyClass, ui.i0_2.f0(bodyType), bodyType, requestBuilder)
                }
                wc.a.l(requestBuilder)
                return
            }
            else -> {
                // The locale from capturedSecond is added to builder.j under the name locale
                // before svod/accounts/favorites is passed to of.f_2.g.
                builder.j.d("locale", (capturedSecond as LocaleConfig).locale)
                of.f_2.g(builder, "svod/accounts/favorites")
                wc.a.l(capturedFirst as nf.c_2)
                return
            }
        }
    }

    /**
     * Measure callback for selectors 1 and 3. Selector 1 composes its own content for this pass
     * and measures it, while any other selector adapts the scope for a captured Function2.
     */
    fun invoke_0kLqBqw(scope: e2.i1_2, constraints: Long): e2.m0_2 {
        when (selector) {
            1 -> {
                // z_2 bundles the scope and constraints. The selector-0 instance created next
                // receives the content as capturedFirst and cs as capturedSecond, which is exactly
                // the pair selector 0 casts back in invoke(Composer, Int).
                var cs = z_2(scope, constraints)
                val content = ComposeLambda(0, capturedFirst as Function3<*, *, *, *>, cs)
                // scope.V receives Unit and a content wrapper built with a fixed key and true. Its
                // result is passed, along with the same constraints, to capturedSecond's
                // measure_3p2s80s, whose return value becomes the measure result.
                val placeables = scope.V(Unit, e1.b_2(-1945019079, content, true))
                return (capturedSecond as e2.l0_2).measure_3p2s80s(scope, placeables, constraints)
            }
            else -> {
                var hl = capturedFirst as e0.j0_2
                // capturedFirst and the scope are combined into an e0.o0_2, and the Long
                // constraints are wrapped back into b3.a, the type the two-argument invoke
                // unwrapped for selector 3. The Function2's result must be an e2.m0_2, or the cast
                // fails.
                var sg = e0.o0_2(hl, scope)
                return (capturedSecond as Function2<Any?, Any?, Any?>).invoke(sg, b3.a(constraints)) as e2.m0_2
            }
        }
    }
}

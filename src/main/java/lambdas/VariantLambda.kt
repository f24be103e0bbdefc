/*
 * Packs sixteen lambda bodies into one class. Each constructor records a variant number and three
 * captured values, and invoke(param1, param2) dispatches on that number. Variants 1, 5 and 8
 * compute a result straight from the two arguments: grid cell sizes, a threshold between anchor
 * states, and a request body setup. Every other variant casts the arguments to a Composer and an
 * Int and passes them to invoke(composer, changed), which switches on the same number a second
 * time to emit UI. The captured fields are vals set only in the constructors, and their meaning
 * changes per variant, so each branch casts them to the types it expects; a constructor and
 * variant that do not match fail with ClassCastException when the lambda is invoked.
 */
package lambdas

import ai.a
import ai.b0_2
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app1001.common.domain.model.download.DownloadItem
import app.compose.content.a1_2
import app.compose.content.d0_2
import bi.u_2
import lazy.grid.f0_2
import dd.k0_2
import h2.a2_2
import i1.Modifier
import app.ui4.j1_2
import kotlin.jvm.internal.c0_2
import ni.Function2
import ni.Function3
import app.movie.ui.e9_2
import app.movie.ui.f1_2
import app.movie.ui.h4_2
import app.movie.ui.q9_2
import app.movie.ui.r9_2
import app.movie.ui.u7_2
import app.movie.ui.x0_2
import app.movie.ui.x4_2
import app.layout.h0_2
import qf.a0_2
import tl.x_2
import tv.app1001.android.R
import app.compose.screens.e0_2
import app.compose.screens.j0_2
import ui.i0_2
import app.login.ui.u2_2
import w0.Composer
import w0.i1_2
import w0.m3_2
import subscription.manage.s_2
import b0.a
import b0.b
import b3.a
import b3.h
import b3.u
import o1.a
import o2.a
import p1.a_2
import p1.d
import u2.a
import w0.ext.*
import nf.d
import nf.a

/**
 * A two-argument lambda that serves several unrelated call sites; [variant] selects the body that runs
 * and [first], [second] and [third] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class VariantLambda : kotlin.jvm.internal.n_2<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both invoke methods. In the Composer overload, 15 and any number not
     * listed there reach the final else branch, which casts the captures to that branch's types.
     */
    @JvmField
    val variant: Int

    /**
     * Its role depends on the variant: the Modifier in 4, the dialog state in 10, the item-click
     * callback in 15, and whatever the general constructor was given otherwise.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(modifier: Modifier, scrollState: u2_2, content: Function3<*, *, *, *>) : super(2) {
        // Fixes the variant at 4 and stores the arguments in the slots that branch 4 of the
        // Composer overload reads: second as the Modifier, first as the u2_2 scroll value and
        // third as the three-argument content.
        variant = 4
        second = modifier
        first = scrollState
        third = content
    }

    /**
     * General constructor. The variant number is the second parameter, not the first, and the
     * caller must supply captures whose runtime types match the casts in that variant's branch.
     */
    constructor(first: Any?, variant: Int, second: Any?, third: Any?) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(onAction: ni.k_2<*, *>, item: DownloadItem, dialogState: i1_2<*>) : super(2) {
        // The fields are not filled in parameter order: branch 10 reads first as the DownloadItem,
        // second as the dialog state and third as the callback, and this mapping matches those
        // reads.
        variant = 10
        third = onAction
        first = item
        second = dialogState
    }

    constructor(screenState: s_2, onEvent: ni.k_2<*, *>, onItemClick: ni.k_2<*, *>) : super(2) {
        // Variant 15 has no case of its own in either when, so it reaches the else branch of the
        // Composer overload, which reads first as the s_2 state, third as onEvent and second as
        // onItemClick.
        variant = 15
        first = screenState
        third = onEvent
        second = onItemClick
    }

    /**
     * Returns the computed value for variants 1 and 5 and the value held in unit (b0_2.a) for
     * variant 8 and for every variant handled by the Composer overload.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val unit = b0_2.a
        return when (variant) {
            1 -> {
                // Splits the available width into equally sized cells for a fixed column count.
                val density = param1 as b3.b_2
                val constraints = (param2 as b3.a).a
                // A value of Int.MAX_VALUE from h(constraints) is rejected with this message,
                // because the width split below needs a finite amount to divide among the cells.
                if (b3.a.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentPadding = first as a1_2
                // Start and end padding are resolved with a fixed Ltr direction, and the same
                // direction is later passed to the arrangement. The result therefore does not
                // depend on the actual layout direction.
                val layoutDirection = b3.k_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a.j(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a.i(contentPadding, layoutDirection) + startPadding
                // Example: a width of 400 with 8 units of padding on each side leaves
                // availableWidth = 400 - 16 = 384. The padding is first converted by density.u, so
                // with a density factor it is scaled before the subtraction.
                val availableWidth = b3.a.h(constraints) - density.u(horizontalPadding)
                val columns = second as d0.d_2
                val arrangement = third as b0.j_2
                val spacing = density.u(arrangement.a())
                val count = (columns as d0.c_2).a
                // The gaps between cells are removed before dividing. For example, availableWidth
                // 100, count 3 and spacing 4 give 100 - 2*4 = 92, so cellWidth is 30 and remainder
                // is 2. A count of 0 would make the division throw ArithmeticException.
                val widthWithoutSpacing = availableWidth - (count - 1) * spacing
                val cellWidth = widthWithoutSpacing / count
                val remainder = widthWithoutSpacing % count
                val sizes = ArrayList<Int>(count)
                // The first `remainder` cells each get one extra unit, so the sizes add up exactly
                // to widthWithoutSpacing. In the example above that gives 31, 31 and 30. If
                // widthWithoutSpacing is negative, Kotlin's % gives a non-positive remainder and
                // no cell gets the extra unit.
                for (index in 0 until count) {
                    sizes.add((if (index < remainder) 1 else 0) + cellWidth)
                }
                val cellSizes = u_2.X2(sizes)
                // positions has the same length as cellSizes. It is handed to arrangement.b along
                // with availableWidth and the Ltr direction, and f0_2 then receives both arrays.
                val positions = IntArray(cellSizes.size)
                arrangement.b(density, availableWidth, cellSizes, layoutDirection, positions)
                f0_2(cellSizes, positions)
            }
            5 -> {
                // Both arguments may be any Number and are converted to Float. Each position is
                // mapped to a state through pi.a.u0 with the anchors map from first.
                val from = (param1 as Number).toFloat()
                val to = (param2 as Number).toFloat()
                val anchors = first as Map<Float, Any?>
                val fromState = pi.a.u0(from, anchors)
                val toState = pi.a.u0(to, anchors)
                // The function in second picks a threshold for the (fromState, toState) pair. That
                // threshold must be an r9_2, and its result for density, from and to is what this
                // variant returns.
                val threshold = (second as Function2<Any?, Any?, Any?>).invoke(fromState, toState)
                val density = third as b3.b_2
                (threshold as r9_2).a(density, from, to)
            }
            8 -> {
                // The String in first is passed with the fixed path "profile/ratings" to of.f_2.g
                // together with the a0_2 builder given as param1.
                val url = param1 as a0_2
                of.f_2.g(url, "profile/ratings", first as String)
                val request = second as nf.c_2
                val body = third as x_2?
                // Sets the request body together with its type information.
                if (body == null) {
                    // With no body, request.d receives yc.g_2.y, but the x_2 type information is
                    // still registered through j0_2.p, just as for an ordinary body.
                    request.d = yc.g_2.y
                    val type = x_2::class.java
                    val kClass = c0_2.d(x_2::class.java)
                    j0_2.p(type, i0_2.f0(kClass), kClass, request)
                } else if ((body as Any) is sf.e_2) {
                    // A body that is an sf.e_2 is stored as it is, and request.a(null) is called
                    // instead of registering x_2 type information.
                    request.d = body
                    request.a(null)
                } else {
                    request.d = body
                    val type = x_2::class.java
                    val kClass = c0_2.d(x_2::class.java)
                    j0_2.p(type, i0_2.f0(kClass), kClass, request)
                }
                // Called only after request.d and its type handling have been set in whichever of
                // the three branches ran.
                wc.a.l(request)
                unit
            }
            else -> {
                // Every variant other than 1, 5 and 8 ends up here. The arguments must be a
                // Composer and a Number, or the casts throw before any branch of the overload
                // runs.
                invoke(param1 as Composer, (param2 as Number).toInt())
                unit
            }
        }
    }

    /**
     * Each branch first checks `changed` to decide whether to skip: variants 0 to 7 mask it with
     * 3, and 9 and above mask it with 0xb. The branches then either delegate to a single call or
     * build nested nodes through the same a0()/m or j0()/T sequence. The values read into locals
     * at the top are shared by several branches.
     */
    fun invoke(composer: Composer, changed: Int) {
        val emptyValue = vc.d_2.x
        val boxAlignment = wc.a.g
        val columnScope = d0_2.a
        val horizontalAlignment = wc.a.N
        val zero: Int = 0
        val baseModifier = i1.k_2.b
        // Declared outside the when because only branch 2 assigns it, and only when its second
        // slot is present. Every other branch leaves it null and does not read it.
        var secondContent: e1.b_2? = null
        when (variant) {
            0 -> {
                // When the masked `changed` equals 2 and composerImpl.B() returns true, Q() is
                // called and the branch returns without emitting anything. The branches below
                // repeat this check.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val state = first as b_2
                // The content lambda passed here is built from the callback in third and the same
                // state, so the state is captured twice, once directly and once inside the
                // content.
                q_2.a(
                    state, second as Modifier,
                    e1.c_2.c(1156688164, u.m_2(2, third as ni.k_2<Any?, Unit>, state), composer), composer,
                    384, 0
                )
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The first two slots are optional and may be null, while the third is required.
                // Their order in the fields matches the order in which they are laid out further
                // down.
                val firstSlot = first as Function2<Composer, Int, Unit>?
                val secondSlot = second as Function2<Composer, Int, Unit>?
                val content = third as Function2<Composer, Int, Unit>
                // The same policy factory with b0.o_2.c and horizontalAlignment that variant 14
                // names columnPolicy.
                val measurePolicy = b0.a0_2.a(b0.o_2.c, horizontalAlignment, composer, 0)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, baseModifier)
                val factory = g2.e_2.b
                // If the composer's a_2 is not a w0.e_2, rc.d_2.C() is called before any node is
                // opened.
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                // When O is true, the node is created with the g2.e_2.b factory; otherwise j0() is
                // called instead. The T calls that follow run in both cases.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, locals, g2.e_2.e)
                val setKeyHash = g2.e_2.i
                // The setter taken from g2.e_2.i runs only when O is true or L() differs from
                // keyHash. The measure policy, locals and modifier are passed to T on every pass.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composer, materialized, g2.e_2.c)
                val firstContent: e1.b_2?
                if (firstSlot == null) {
                    composerImpl.W(-373537744)
                    composerImpl.s(false)
                    firstContent = null
                } else {
                    composerImpl.W(-373537743)
                    firstContent = e1.c_2.c(620104160, o0.a(firstSlot, 1), composer)
                    composerImpl.s(false)
                }
                // Both arms of this if open a W group, and the single s(false) after them closes
                // whichever one was opened.
                if (secondSlot == null) {
                    composerImpl.W(-373164163)
                } else {
                    composerImpl.W(-373164162)
                    secondContent = e1.c_2.c(1965858367, o0.a(secondSlot, 3), composer)
                }
                composerImpl.s(false)
                // The two optional slots are placed together through o0.f_2.a, and only then is
                // the required content invoked with 0, so the content comes after them.
                o0.f_2.a(columnScope, firstContent, secondContent, composer, 6)
                content.invoke(composer, zero)
                // Pairs with the a0() above. Every branch that calls a0() calls s(true) the same
                // number of times.
                composerImpl.s(true)
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The state object in first is read through its value, which must be a p1.u_2, and
                // its a_2 field is passed through p1.u_2.d and f1_2.a.c. The inner content is an
                // x0_2 built from the padding in second and the content in third.
                sc.i_2.c(
                    f1_2.a.c(p1.u_2.d(((first as m3_2<*>).value as p1.u_2).a_2)),
                    e1.c_2.c(
                        -1699085201,
                        x0_2(second as a1_2, third as Function3<Any?, Any?, Any?, Any?>, 1),
                        composer
                    ),
                    composer, 56
                )
                return
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The Modifier in second goes through three nested calls, with h4_2.d as an
                // argument to the innermost, and the outermost call also takes the u2_2 from
                // first.
                val modifier = androidx.compose.foundation.a.s(
                    androidx.compose.foundation.layout.a.x(
                        androidx.compose.foundation.layout.a.r(second as Modifier, 0.0f, h4_2.d, 1)
                    ),
                    first as u2_2
                )
                val content = third as Function3<Any?, Any?, Any?, Any?>
                val measurePolicy = b0.a0_2.a(b0.o_2.c, horizontalAlignment, composer, 0)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, modifier)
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
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, locals, g2.e_2.e)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composer, materialized, g2.e_2.c)
                // The content is a three-argument lambda that receives columnScope as its receiver
                // value along with the composer and 6.
                content.invoke(columnScope, composer, 6)
                composerImpl.s(true)
                return
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // baseModifier is tagged with the string "border" before the drawing modifier is
                // added on top of it.
                val modifier = androidx.compose.ui.layout.a.i(baseModifier, "border")
                // The size is read from the current value of the i1_2 in first, which must hold an
                // o1.f_2, so a change to that state gives a new size on the next pass.
                val size = ((first as i1_2<*>).value as o1.f_2).a
                val padding = second as a1_2
                x4_2.a_2
                // The drawing modifier is built from w.q_2 with the size read above and the
                // padding in second.
                val bordered = androidx.compose.ui.draw.a.f(modifier, w.q_2(3, size, padding))
                val content = third as Function2<Composer, Int, Unit>?
                val measurePolicy = b0.s_2.e(boxAlignment, true)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, bordered)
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
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, locals, g2.e_2.e)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composer, materialized, g2.e_2.c)
                // Null content still opens a W group with its own key, so the s(false) below
                // closes a group on both paths.
                if (content == null) {
                    composerImpl.W(719996434)
                } else {
                    composerImpl.W(-392416305)
                    content.invoke(composer, zero)
                }
                composerImpl.s(false)
                composerImpl.s(true)
                return
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // This variant needs an AndroidComposeView in first and an h2.p1_2 in second and
                // hands them unchanged to a2_2.a.
                a2_2.a(
                    first as AndroidComposeView, second as h2.p1_2, third as Function2<Composer, Int, Unit>,
                    composer, 0
                )
                return
            }
            9 -> {
                // From this variant on, the skip check masks `changed` with 0xb instead of 3.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Passes the String, content and callback straight through to k0_2.j with no
                // further state.
                k0_2.j(
                    first as String, second as Function2<Composer, Int, Unit>, third as ni.a<Unit>,
                    composer, 0, 0
                )
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The click action is a w.r_2 built from the callback, the DownloadItem and the
                // dialog state. Every other argument of dd.j_2.h is a fixed default or null, and
                // the content is wm.a.a.
                dd.j_2.h(
                    w.r_2(third as ni.k_2<Any?, Unit>, 15, first as DownloadItem, second as i1_2<*>), null, false,
                    null, null, null, null, null, null, wm.a.a, composer, 805306368, 510
                )
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Both content lambdas below capture the same eventHandler and uiState, and the
                // second also captures the callback in third.
                val eventHandler = first as ui.g_2<*>
                val uiState = second as m3_2<*>
                vc.l_2.i(
                    androidx.compose.foundation.layout.a.v(baseModifier), null,
                    e1.c_2.c(1091667890, wm.g_2(eventHandler, uiState, 1), composer), null, null,
                    null, 0, false, null, null, 0.0f, 0L, 0L, 0L, 0L,
                    e1.c_2.c(-1201407767, o0.l0_2(eventHandler, 3, third as ni.k_2<Any?, Unit>, uiState), composer),
                    composer, 384, 196608, 32762
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The state in first is read as a String for the field's current text. The lambda
                // built by zm.i_2 receives that same state together with the list in second and
                // the state in third.
                val query: m3_2<*> = first as i1_2<*>
                val value = query.value as String
                val modifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.a.f(baseModifier, ho.a.t)
                )
                // The options, text style and other arguments here are fixed, so this field
                // changes only when the query text or the captured values change.
                val keyboardOptions = j1_2.a(1)
                val textStyle = h0_2(0L, 0L, null, 0L, 6, 0, 0L, null, 16744447)
                e9_2.a(
                    value, zm.i_2(second as List<*>, 0, query, third as i1_2<*>), modifier, false, false, textStyle,
                    null, zm.g_2.b, zm.g_2.c, null, false, null, keyboardOptions, null, false, 1, 0, null, null, null,
                    composer, 113246208, 196608, 1011288
                )
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The first argument is true only when the string at first.a.a has at least one
                // character, so an empty string gives false.
                i0_2.c(
                    (first as u2.f0_2).a.a.length > 0, null, androidx.compose.animation.a.c(0.0f, 3),
                    androidx.compose.animation.a.d(), null,
                    e1.c_2.c(-1318720186, u.m_2(8, second as String, third as i1_2<*>), composer),
                    composer, 200064, 18
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Builds a box that holds a column, and the column holds a spacer, a title, a row
                // with a label and a switch, a spacer, and an inner box with a column and a
                // button. After the column, the box may add one more element depending on uiState.
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val composerImpl = composer as w0.o_2
                // The W group opened here only wraps the configuration read and is closed by the
                // s(false) right after the padding is computed.
                composerImpl.W(865422677)
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                val screenWidthDp = (composerImpl.l(localConfiguration) as Configuration).screenWidthDp
                // Only screens from 905 dp up to 1440 dp get side padding, 32% of the width.
                val horizontalPadding =
                    if ((screenWidthDp >= 0 && screenWidthDp < 905) || !(905 <= screenWidthDp && screenWidthDp < 1440)) {
                        // Widths below 905 dp, at or above 1440 dp, or negative give 0. For
                        // example, 1000 dp gives 1000*32/100 = 320 using integer division, and
                        // 1001 dp also gives 320.
                        0f
                    } else {
                        ((composerImpl.l(localConfiguration) as Configuration).screenWidthDp * 32 / 100).toFloat()
                    }
                composerImpl.s(false)
                val modifier = androidx.compose.foundation.layout.a.v(
                    androidx.compose.foundation.layout.a.r(fillMaxSize, horizontalPadding, 0.0f, 2)
                )
                val onBack = first as ni.a<Unit>
                val uiState = second as m3_2<*>
                val eventHandler = third as ui.g_2<*>
                val boxPolicy = b0.s_2.e(boxAlignment, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = kotlin.jvm.internal.l_2.Z(composer, modifier)
                val factory = g2.e_2.b
                // Computed once and reused for all five nested nodes, each of which calls
                // rc.d_2.C() when it is false.
                val hasApplier = composerImpl.a_2 is w0.e_2
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                // The setter values are read once and reused for every nested node in this branch.
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, boxPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, boxLocals, setLocals)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    kp.b_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, boxModifier, setModifier)
                val verticalArrangement = b0.o_2.c
                val columnPolicy = b0.a0_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = kotlin.jvm.internal.l_2.Z(composer, baseModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                rc.d_2.T(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, columnModifier, setModifier)
                val spacerModifier = androidx.compose.foundation.layout.d_2.f(baseModifier)
                // The same 16f is used for the first spacer's size and for the row's padding.
                val spacing = 16f
                androidx.compose.foundation.layout.a.f(
                    androidx.compose.foundation.layout.d_2.g(spacerModifier, spacing),
                    composer
                )
                // The title text is uiState.value.f.displayName, and the back action is the
                // callback in first.
                pc.k_2.V((uiState.value as i8.f_2).f.displayName, onBack, null, composer, 0, 4)
                dd.j_2.q(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                val rowModifier = androidx.compose.foundation.layout.a.q(baseModifier, spacing, 8)
                val rowPolicy = b0.f1_2.a(b0.o_2.a, wc.a.K, composer, 0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = kotlin.jvm.internal.l_2.Z(composer, rowModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                rc.d_2.T(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, rowMaterialized, setModifier)
                val rowScope = b0.j1_2.a
                // The label's modifier comes from b0.i1_2.a applied to the row scope and
                // baseModifier with the factor 1.0f.
                val textModifier = b0.i1_2.a(rowScope, baseModifier, 1.0f)
                q9_2.b(
                    z6.c_2.b(R.string.downloadOnlyOnWifi, composer, 0), textModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                val switchModifier = rowScope.b(baseModifier, wc.a.L)
                val checked = (uiState.value as i8.f_2).h
                // ep.g_2.m(composer).f() is used twice, once as checkedBorderColor and once as the
                // second argument to kotlin.jvm.internal.k_2.j.
                val checkedThumbColor = ep.g_2.m(composer).c()
                val checkedBorderColor = ep.g_2.m(composer).f()
                val checkedIconColor = ep.g_2.m(composer).d()
                val switchColors = kotlin.jvm.internal.k_2.j(
                    checkedThumbColor, ep.g_2.m(composer).f(), checkedBorderColor, checkedIconColor, composer, 996
                )
                // A new wl.c0_2 is built and stored with g0 only when g(eventHandler) returns true
                // or L() returns the emptyValue sentinel (vc.d_2.x). Otherwise the object returned
                // by L() is reused.
                composerImpl.W(2109631822)
                val switchHandlerChanged = composerImpl.g(eventHandler)
                var rememberedToggle = composerImpl.L()
                if (switchHandlerChanged || rememberedToggle === emptyValue) {
                    rememberedToggle = wl.c0_2(eventHandler, 18)
                    composerImpl.g0(rememberedToggle)
                }
                val onCheckedChange = rememberedToggle as ni.k_2<Any?, Unit>
                composerImpl.s(false)
                // The switch state is uiState.value.h, so its checked position follows the state
                // rather than being held here.
                u7_2.a(checked, onCheckedChange, switchModifier, false, null, switchColors, composer, 0, 24)
                // Closes the row. The label, switch and spacing above are all emitted before the
                // row's node is closed.
                composerImpl.s(true)
                androidx.compose.foundation.layout.a.f(
                    androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(baseModifier, 20f)),
                    composer
                )
                val innerBoxModifier = androidx.compose.foundation.layout.d_2.f(baseModifier)
                val innerBoxPolicy = b0.s_2.e(boxAlignment, false)
                val innerBoxKeyHash = composerImpl.P
                val innerBoxLocals = composerImpl.n()
                val innerBoxMaterialized = kotlin.jvm.internal.l_2.Z(composer, innerBoxModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, innerBoxPolicy, setMeasurePolicy)
                rc.d_2.T(composer, innerBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != innerBoxKeyHash) {
                    kp.b_2.v(innerBoxKeyHash, composerImpl, innerBoxKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, innerBoxMaterialized, setModifier)
                val alignedModifier = androidx.compose.foundation.layout.b_2.a_2.a(baseModifier, wc.a.p)
                val innerColumnPolicy = b0.a0_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val innerColumnKeyHash = composerImpl.P
                val innerColumnLocals = composerImpl.n()
                val innerColumnMaterialized = kotlin.jvm.internal.l_2.Z(composer, alignedModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, innerColumnPolicy, setMeasurePolicy)
                rc.d_2.T(composer, innerColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != innerColumnKeyHash) {
                    kp.b_2.v(innerColumnKeyHash, composerImpl, innerColumnKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, innerColumnMaterialized, setModifier)
                // Uses the same store-or-reuse check as the switch callback, this time for a
                // bn.b_2 built from eventHandler.
                composerImpl.W(1246730541)
                val buttonHandlerChanged = composerImpl.g(eventHandler)
                var rememberedClick = composerImpl.L()
                if (buttonHandlerChanged || rememberedClick === emptyValue) {
                    rememberedClick = bn.b_2(eventHandler, 5)
                    composerImpl.g0(rememberedClick)
                }
                val onClick = rememberedClick as ni.a<Unit>
                composerImpl.s(false)
                dd.j_2.I(onClick, null, null, qn.b_2.a, composer, 805306368, 510)
                // These three calls close the inner column, the inner box and the outer column in
                // that order. The outer box stays open until the final s(true).
                composerImpl.s(true)
                composerImpl.s(true)
                composerImpl.s(true)
                composerImpl.W(2121965553)
                // When uiState.value.a is true, el.f0_2.o is emitted inside the outer box after
                // the column. The W group opened before it is closed by s(false) whether or not
                // the condition holds.
                if ((uiState.value as i8.f_2).a) {
                    el.f0_2.o(false, composer, 0, 1)
                }
                composerImpl.s(false)
                composerImpl.s(true)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Builds a box filled to its maximum size that holds a column with a header, a
                // voucher field and an optional list. After the column, the box may also add
                // el.f0_2.o.
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val screenState = first as s_2
                val onEvent = third as ni.k_2<Any?, Unit>
                val onItemClick = second as ni.k_2<Any?, Unit>
                val boxPolicy = b0.s_2.e(boxAlignment, false)
                val composerImpl = composer as w0.o_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = kotlin.jvm.internal.l_2.Z(composer, fillMaxSize)
                val factory = g2.e_2.b
                val hasApplier = composerImpl.a_2 is w0.e_2
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, boxPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, boxLocals, setLocals)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    kp.b_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, boxModifier, setModifier)
                val spacing = 16f
                // The column is padded by 16f and uses b0.o_2.g(spacing) with the same value, so
                // each child is separated by 16f.
                val columnModifier = androidx.compose.foundation.layout.a.p(fillMaxSize, spacing)
                val columnPolicy = b0.a0_2.a(b0.o_2.g(spacing), horizontalAlignment, composer, 6)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = kotlin.jvm.internal.l_2.Z(composer, columnModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                rc.d_2.T(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, columnMaterialized, setModifier)
                composerImpl.W(1055785437)
                val headerChanged = composerImpl.g(onEvent)
                val rememberedHeaderAction = composerImpl.L()
                // When g(onEvent) returns true or L() returns emptyValue, the action comes from
                // j0_2.i(23, onEvent, composerImpl), which receives the composer itself. Otherwise
                // the object returned by L() is reused.
                val onHeaderAction = (
                    if (headerChanged || rememberedHeaderAction === emptyValue) {
                        j0_2.i(23, onEvent, composerImpl)
                    } else {
                        rememberedHeaderAction
                    }
                    ) as ni.a<Unit>
                composerImpl.s(false)
                k0_2.W(onHeaderAction, composer, 0, 0)
                val fieldModifier = androidx.compose.foundation.layout.a.r(baseModifier, 0.0f, 12f, 1)
                val voucherLabel = z6.c_2.b(R.string.voucher, composer, 0)
                val noVoucherLabel = z6.c_2.b(R.string.noVoucher, composer, 0)
                val redeemLabel = z6.c_2.b(R.string.redeem, composer, 0)
                composerImpl.W(1055804217)
                val redeemChanged = composerImpl.g(onEvent)
                val rememberedRedeem = composerImpl.L()
                // Uses the same rule as the header action, with tag 24, to choose the redeem
                // action that is passed to k0_2.k0 together with the three string resources.
                val onRedeem = (
                    if (redeemChanged || rememberedRedeem === emptyValue) {
                        j0_2.i(24, onEvent, composerImpl)
                    } else {
                        rememberedRedeem
                    }
                    ) as ni.a<Unit>
                composerImpl.s(false)
                k0_2.k0(
                    fieldModifier, voucherLabel, noVoucherLabel, true, onRedeem, redeemLabel, null, composer,
                    3078, 64
                )
                composerImpl.W(1055808124)
                // The list is emitted only when screenState.d is true. The W group opened just
                // before it is closed at the end in either case, so the group structure does not
                // depend on the flag.
                if (screenState.d) {
                    val listModifier = b0.c0_2.a(baseModifier, 1.0f)
                    composerImpl.W(1055811543)
                    val itemClickChanged = composerImpl.g(onItemClick)
                    var rememberedItemClick = composerImpl.L()
                    if (itemClickChanged || rememberedItemClick === emptyValue) {
                        // A new e0_2 built from onItemClick is stored with g0 only when
                        // g(onItemClick) returns true or L() returns emptyValue.
                        rememberedItemClick = e0_2(25, onItemClick)
                        composerImpl.g0(rememberedItemClick)
                    }
                    val onListItemClick = rememberedItemClick as ni.k_2<Any?, Unit>
                    composerImpl.s(false)
                    i0_2.m(listModifier, null, null, false, null, null, null, false, onListItemClick, composer, 0, 254)
                }
                composerImpl.s(false)
                composerImpl.s(true)
                composerImpl.W(-1036973314)
                // el.f0_2.o is emitted when screenState.b is empty, inside the box and after the
                // column, which has already been closed by the s(true) above.
                if (screenState.b.isEmpty()) {
                    el.f0_2.o(false, composer, 0, 1)
                }
                composerImpl.s(false)
                composerImpl.s(true)
                return
            }
        }
    }
}

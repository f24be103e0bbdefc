/*
 * Holds four untyped captured values and a screenIndex, and sends every two-argument call through
 * one when. Indices 0 to 5 treat the arguments as a Composer and a changed-bits Int and build UI
 * from the captured values. Any other index treats them as an extra-field header id and data
 * length, and fills up to three timestamp holders from a byte source. Four of the six UI branches
 * follow one pattern: an optional early exit, then a node started with a0(), filled through
 * rc.d_2.T calls and children, and matched by s(true). The type each captured value must have
 * depends entirely on screenIndex, and a mismatch fails at the cast.
 */
package app.compose.screens

import ai.a
import android.content.res.Configuration
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app1001.common.domain.model.Channel
import app1001.common.domain.model.cms.LocaleData
import com.google.accompanist.pager.PagerState
import h2.f1_2
import i1.Modifier
import java.io.IOException
import ni.Function2
import ni.Function3
import app.movie.ui.a8_2
import app.movie.ui.d3_2
import tv.app1001.android.R
import v.a2_2
import v.d2_2
import v.f2_2
import v.t1_2
import v.y1_2
import w0.Composer
import w0.i1_2
import w0.m3_2
import w0.p1_2
import p1.h
import w0.ext.*
import no.Q
import v.c
import v.f
import v.g

/**
 * Shared lambda body selected by [screenIndex]: indices 0 to 5 emit composable content,
 * any other index reads a zip extended-timestamp extra field.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val screenIndex: Int
) : kotlin.jvm.internal.n_2<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // unit is returned from both arms, so callers get the same value whether UI was built or
        // the extra field was parsed.
        val unit = ai.b0_2.a
        when (screenIndex) {
            // For these indices p1 must be a Composer and p2 a Number. Anything else fails at the
            // cast before any UI is emitted.
            0, 1, 2, 3, 4, 5 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }

            else -> {
                // p1 is taken as the extra-field header id and p2 as the length of its data. Ids
                // other than 21589 are ignored, and unit is returned without touching first.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                if (headerId == 21589) {
                    // requiredSize starts at 1 for the flag byte and grows by 4 for each timestamp
                    // the flags announce.
                    var requiredSize = 1L
                    // A length of 0 or less cannot even hold the flag byte, so this throws before
                    // anything is read from first.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as no.k_2
                    // Masking with 0xff turns the signed byte into 0..255, so the bit tests below
                    // see the raw flag bits.
                    val flags = source.readByte().toInt() and 0xff
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreationTime = (flags and 4) == 4
                    // Assigning 5 rather than adding works because requiredSize is still 1 here: 1
                    // flag byte plus 4.
                    if (hasModifiedTime) {
                        requiredSize = 5L
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    // Example: flags 0b101 give requiredSize 5, and the creation bit adds 4 for a
                    // need of 9, so a dataSize of 8 throws while 9 passes. Flags 0b010 alone need
                    // 1 + 4 = 5.
                    if (dataSize < (if (hasCreationTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Timestamps are stored as seconds; the targets hold milliseconds.
                    if (hasModifiedTime) {
                        (second as kotlin.jvm.internal.b0_2).a = source.Q() * 1000L
                    }
                    // Q() is called once per set flag, in the fixed order modified, access,
                    // creation. Each result goes to second, third or fourth, so an unset flag
                    // moves the later reads forward rather than leaving a gap.
                    if (hasAccessTime) {
                        (third as kotlin.jvm.internal.b0_2).a = source.Q() * 1000L
                    }
                    if (hasCreationTime) {
                        (fourth as kotlin.jvm.internal.b0_2).a = source.Q() * 1000L
                    }
                }
                // Every path through this arm ends here unless one of the two size checks threw.
                return unit
            }
        }
    }

    /**
     * Builds the UI for screenIndex 0 to 5 from the captured values. Index 5 lands in the final
     * else branch, since only 0 to 4 have their own arms.
     */
    fun invoke(composer: Composer, changed: Int) {
        // These four values are read once and shared across the branches. emptyMarker is compared
        // with L() results to decide when cached lambdas are rebuilt, and modifierCompanion is the
        // starting value passed to the modifier builders.
        val centerAlignment = wc.a.N
        val emptyMarker = vc.d_2.x
        val zero: Int = 0
        val modifierCompanion = i1.k_2.b
        when (screenIndex) {
            0 -> {
                // Case 0 tests only the low two bits. When they equal 2 and B() returns true, Q()
                // is called and nothing is emitted. Example: changed 6 gives 6 and 3 = 2, so the
                // check runs, while changed 3 always emits.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val transition = first as y1_2
                val specFactory = f_2(second as v.f0_2, 1)
                val converter: d2_2 = f2_2.a
                // initialAlpha and targetAlpha are 1.0f only when c() or g() of the transition
                // equals third, else 0.0f. Both feed a2_2.b as the two ends of the animation.
                val currentState = transition.c()
                val composerImpl = composer as w0.o_2
                // Each W(-438678252) is closed by the s(false) right after it, so the two
                // comparisons sit in matching pairs.
                composerImpl.W(-438678252)
                val initialAlpha = if (currentState == third) 1.0f else 0.0f
                composerImpl.s(false)
                val targetState = transition.g()
                composerImpl.W(-438678252)
                val targetAlpha = if (targetState == third) 1.0f else 0.0f
                composerImpl.s(false)
                val animation: t1_2 = a2_2.b(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    specFactory.invoke(transition.f(), composerImpl, zero) as v.f0_2,
                    converter,
                    composerImpl,
                    0
                )
                // The block from w_2(animation, 0) is built only when g(animation) returns true or
                // L() yields emptyMarker. Otherwise the earlier value from L() is used as is.
                val changedAnimation = composerImpl.g(animation)
                var layerBlock = composerImpl.L()
                if (changedAnimation || layerBlock === emptyMarker) {
                    layerBlock = w_2(animation, 0)
                    composerImpl.g0(layerBlock)
                }
                val modifier: Modifier = androidx.compose.ui.graphics.a.r(modifierCompanion, layerBlock as ni.k_2<Any?, Any?>)
                val content = fourth as Function3<Any?, Any?, Any?, Any?>
                // measurePolicy, keyHash, localMap and materialized are collected before a0().
                // They are written once the node exists: three through rc.d_2.T, and keyHash
                // through kp.b_2.v.
                val measurePolicy = b0.s_2.e(wc.a.g, false)
                val keyHash = composerImpl.P
                val localMap: p1_2 = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composerImpl, modifier)
                val nodeFactory = g2.e_2.b
                // The node can only be started when a_2 is a w0.e_2. Any other value ends the
                // branch with rc.d_2.C() and a NullPointerException.
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // O selects between m(nodeFactory) and j0(). The setters that follow run in both
                // cases.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                val setKeyHash = g2.e_2.i
                // keyHash is written only when O is true or L() differs from keyHash, which skips
                // the write when the stored value already matches.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                // content receives third, the same value the alphas were compared with. It is
                // invoked between a0() and the closing s(true).
                content.invoke(third, composerImpl, zero)
                composerImpl.s(true)
                return
            }

            1 -> {
                // Cases 1 to 5 use mask 0xb instead of 3. changed 2 or 6 gives 2 and may skip,
                // while 3 gives 3 and 10 gives 10, and both always emit.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // entry is shared by both calls. f1_2 gets it with third and the value 14, and
                // b0.x_2 gets it with fourth and the value 13, so both lambdas work on the same
                // entry.
                val entry = first as l5.l_2
                dd.j_2.o(entry, f1_2(14, third as n5.g_2, entry), composer)
                n5.i_2.v(
                    entry,
                    second as f1.c_2,
                    e1.c_2.b(composer, -497631156, b0.x_2(13, fourth as n5.f_2, entry)),
                    composer,
                    456
                )
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Case 2 builds an outer column with a top bar, then a scrolling inner column
                // holding the body text. The inner modifier is derived from the same fillMaxSize
                // value.
                val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
                val title = first as String
                val onBack = second as ni.a<Any?>
                val body = third as String
                val languageCode = fourth as String
                val arrangement = b0.o_2.c
                val columnPolicy = b0.a0_2.a(arrangement, centerAlignment, composer, 0)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val localMap: p1_2 = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, fillMaxSize)
                val nodeFactory = g2.e_2.b
                // hasValidApplier is computed once and checked again before the inner node instead
                // of re-reading a_2.
                val hasValidApplier = composerImpl.a_2 is w0.e_2
                if (!hasValidApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = g2.e_2.e
                rc.d_2.T(composer, localMap, setLocalMap)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, materialized, setModifier)
                // onBack is wrapped by lm.c_2 with argument 1 and passed as the fourth argument of
                // eo.p0.c, with title as the fifth.
                val navigationIcon = e1.c_2.c(-2094946165, lm.c_2(onBack, 1), composer)
                eo.p0.c(null, 0L, 0L, navigationIcon, title, null, null, 0.0f, 0L, composer, 3072, 487)
                val scrollModifier = androidx.compose.foundation.a.s(fillMaxSize, androidx.compose.foundation.a.p(composer))
                val innerPolicy = b0.a0_2.a(arrangement, centerAlignment, composer, 0)
                val innerKeyHash = composerImpl.P
                val innerLocalMap: p1_2 = composerImpl.n()
                val innerMaterialized = kotlin.jvm.internal.l_2.Z(composer, scrollModifier)
                if (!hasValidApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, innerPolicy, setMeasurePolicy)
                rc.d_2.T(composer, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                    kp.b_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, innerMaterialized, setModifier)
                // Parentheses get a right-to-left mark so they render correctly in RTL text.
                val markedBody = cl.p_2.R1(cl.p_2.R1(body, "(", "&rlm;("), ")", "&rlm;)")
                // Only the exact code "ar" picks alignment value 1. Every other languageCode,
                // including "AR" or "ar-EG", picks 4.
                val textAlign = if (languageCode == "ar") 1 else 4
                val horizontalPadding = 16f
                ep.g_2.a(
                    markedBody,
                    androidx.compose.foundation.layout.a.s(modifierCompanion, horizontalPadding, 64f, 19f, horizontalPadding),
                    0L,
                    0L,
                    z2.i_2(textAlign),
                    0,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    composer,
                    0,
                    0,
                    4076
                )
                // There is one s(true) per a0() above, inner node first.
                composerImpl.s(true)
                composerImpl.s(true)
                return
            }

            // Case 3 builds a top bar with the selectLanguage string, then a scrolling column of
            // locale rows, followed by the saveAndRestart button.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
                val paddedModifier = androidx.compose.foundation.layout.a.v(fillMaxSize)
                // The captured values map in order to onBack, onSaveAndRestart, selectedCode and
                // uiState. selectedCode is both read through .value and handed to the cached
                // lambdas.
                val onBack = first as ni.a<Any?>
                val onSaveAndRestart = second as ni.k_2<Any?, Any?>
                val selectedCode = third as i1_2<Any?>
                val uiState = fourth as m3_2<*>
                val arrangement = b0.o_2.c
                val columnPolicy = b0.a0_2.a(arrangement, centerAlignment, composer, 0)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val localMap: p1_2 = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, paddedModifier)
                val nodeFactory = g2.e_2.b
                val hasValidApplier = composerImpl.a_2 is w0.e_2
                if (!hasValidApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = g2.e_2.e
                rc.d_2.T(composer, localMap, setLocalMap)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, materialized, setModifier)
                eo.p0.c(
                    null,
                    0L,
                    0L,
                    e1.c_2.c(2125533403, lm.c_2(onBack, 4), composer),
                    z6.c_2.b(R.string.selectLanguage, composer, 0),
                    null,
                    null,
                    0.0f,
                    0L,
                    composer,
                    3072,
                    487
                )
                val scrollModifier = androidx.compose.foundation.a.s(fillMaxSize, androidx.compose.foundation.a.p(composer))
                // W(881321676) opens a pair closed by the s(false) after the width branches. Each
                // range branch inside has its own W id and s(false), so exactly one inner pair
                // runs per pass.
                composerImpl.W(881321676)
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                val screenWidthDp = (composerImpl.l(localConfiguration) as Configuration).screenWidthDp
                // Wider screens get an extra side inset of 32% of the screen width.
                val sidePadding: Float
                // Worked numbers: 400 and 700 give 0, 1000 gives 1000 * 32 / 100 = 320, and 1300
                // gives 416. A width of 1440 or more, or any negative width, falls to the last
                // branch and gives 0.
                if (screenWidthDp >= 0 && screenWidthDp < 600) {
                    composerImpl.W(-636900035)
                    composerImpl.s(false)
                    sidePadding = 0f
                } else if (600 <= screenWidthDp && screenWidthDp < 905) {
                    composerImpl.W(-636899139)
                    composerImpl.s(false)
                    sidePadding = 0f
                } else if (905 <= screenWidthDp && screenWidthDp < 1240) {
                    composerImpl.W(-636896355)
                    // Integer division truncates before the float conversion, so 1001 dp still
                    // gives 320, not 320.32.
                    sidePadding = ((composerImpl.l(localConfiguration) as Configuration).screenWidthDp * 32 / 100).toFloat()
                    composerImpl.s(false)
                } else if (1240 <= screenWidthDp && screenWidthDp < 1440) {
                    composerImpl.W(-636893539)
                    sidePadding = ((composerImpl.l(localConfiguration) as Configuration).screenWidthDp * 32 / 100).toFloat()
                    composerImpl.s(false)
                } else {
                    composerImpl.W(-636892867)
                    composerImpl.s(false)
                    sidePadding = 0f
                }
                composerImpl.s(false)
                val basePadding = 16f
                // basePadding is added to sidePadding. So 1000 dp yields 336 for the first padding
                // argument and 16 for the second.
                val contentModifier = androidx.compose.foundation.layout.a.q(scrollModifier, sidePadding + basePadding, basePadding)
                val innerPolicy = b0.a0_2.a(arrangement, centerAlignment, composer, 0)
                val innerKeyHash = composerImpl.P
                val innerLocalMap: p1_2 = composerImpl.n()
                val innerMaterialized = kotlin.jvm.internal.l_2.Z(composer, contentModifier)
                if (!hasValidApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, innerPolicy, setMeasurePolicy)
                rc.d_2.T(composer, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                    kp.b_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, innerMaterialized, setModifier)
                composerImpl.W(1818229957)
                // One row is emitted per entry in the g list of the ui state. isSelected compares
                // each entry's code with selectedCode.value, so entries sharing a code are marked
                // together.
                for (data in (uiState.value as i8.f_2).g as List<LocaleData>) {
                    val isSelected = (selectedCode.value as String) == data.code
                    composerImpl.W(-1001803194)
                    // onSelect is rebuilt through j0.n_2 only when g(selectedCode) is true or L()
                    // yields emptyMarker. Otherwise the earlier lambda is reused for this row.
                    val changedSelection = composerImpl.g(selectedCode)
                    var onSelect = composerImpl.L()
                    if (changedSelection || onSelect === emptyMarker) {
                        onSelect = j0.n_2(selectedCode, 8)
                        composerImpl.g0(onSelect)
                    }
                    val onSelectLocale = onSelect as ni.k_2<Any?, Any?>
                    composerImpl.s(false)
                    dd.k0_2.D(data, isSelected, onSelectLocale, composer, LocaleData.`$stable`)
                }
                composerImpl.s(false)
                androidx.compose.foundation.layout.a.f(b0.c0_2.a(modifierCompanion, 1.0f), composer)
                val saveLabel = z6.c_2.b(R.string.saveAndRestart, composer, 0)
                val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion)
                // hasChanged is true only when selectedCode.value differs from the code of f in
                // the ui state. It is passed as the third argument of pc.k_2.c, after the label
                // and modifier.
                val hasChanged = (selectedCode.value as String) != (uiState.value as i8.f_2).f.code
                val fontSize = ai.r_2.Y(16)
                composerImpl.W(1818258685)
                // Kotlin's or on Booleans does not short-circuit. So g is called for both
                // onSaveAndRestart and selectedCode on every pass, and a change in either rebuilds
                // onClick.
                val changedCallback = composerImpl.g(onSaveAndRestart) or composerImpl.g(selectedCode)
                var onClick = composerImpl.L()
                if (changedCallback || onClick === emptyMarker) {
                    // wl.i0_2 captures both onSaveAndRestart and selectedCode, so after a rebuild
                    // the handler holds the current pair.
                    onClick = wl.i0_2(11, onSaveAndRestart, selectedCode)
                    composerImpl.g0(onClick)
                }
                val onSaveClick = onClick as ni.a<Any?>
                composerImpl.s(false)
                pc.k_2.c(
                    saveLabel,
                    buttonModifier,
                    hasChanged,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    fontSize,
                    "language_selection_screen_save_and_restart",
                    onSaveClick,
                    composer,
                    805334064,
                    6,
                    480
                )
                // These two s(true) calls match the two a0() calls of this branch, inner node
                // first.
                composerImpl.s(true)
                composerImpl.s(true)
                return
            }

            // Case 4 makes one a8_2.a call per channel and starts no node of its own, so there is
            // no a0() or s(true) here.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val channels = first as List<*>
                val pagerState = second as PagerState
                val onChannelSelected = third as ni.a<Any?>
                val scope = fourth as el.e0_2
                // index counts tabs from 0. It is compared with pagerState.currentPage both for
                // the background and for isSelected.
                var index = 0
                for (item in channels) {
                    val nextIndex = index + 1
                    // index only goes negative after Int overflow, and that ends the loop via
                    // th.a.D1() and a NullPointerException.
                    if (index < 0) {
                        th.a.D1()
                        throw NullPointerException()
                    }
                    val channel = item as Channel
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                    ho.c_2.a
                    val composerImpl = composer as w0.o_2
                    composerImpl.W(2127061230)
                    // Screen width is read inside a W(2127061230) pair, which is closed by
                    // s(false) once tabWidth is known.
                    val screenWidthDp = (composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                    // Tabs are wider only for screen widths from 905 up to 1440.
                    val tabWidth = if ((screenWidthDp >= 0 && screenWidthDp < 600)
                        || (600 <= screenWidthDp && screenWidthDp < 905)
                        || (!(905 <= screenWidthDp && screenWidthDp < 1240)
                                && !(1240 <= screenWidthDp && screenWidthDp < 1440))
                    ) 80f else 180f
                    var isSelected = false
                    composerImpl.s(false)
                    // Example: 700 dp gives 80, and 1000 or 1300 dp gives 180. A width of 1440 dp
                    // or a negative width gives 80 again.
                    val sizedModifier = androidx.compose.foundation.layout.d_2.r(modifier, tabWidth)
                    val background: Modifier
                    // The tab at currentPage takes c() from ep.g_2.m(composerImpl) and every other
                    // tab takes e(). Each choice sits in its own W pair.
                    if (index == pagerState.currentPage) {
                        composerImpl.W(1685882742)
                        background = androidx.compose.foundation.a.f(modifierCompanion, ep.g_2.m(composerImpl).c())
                        composerImpl.s(false)
                    } else {
                        composerImpl.W(1686071346)
                        background = androidx.compose.foundation.a.f(modifierCompanion, ep.g_2.m(composerImpl).e())
                        composerImpl.s(false)
                    }
                    val tabModifier = sizedModifier.then(background)
                    // isSelected uses the same comparison as the background choice above.
                    if (index == pagerState.currentPage) {
                        isSelected = true
                    }
                    val transparent = p1.u_2.h
                    // d3_2 receives index, pagerState, onChannelSelected and scope, so each tab's
                    // handler is tied to its own position. Both colour arguments are the same
                    // transparent value.
                    a8_2.a(
                        isSelected,
                        d3_2(index, pagerState, onChannelSelected, scope),
                        tabModifier,
                        false,
                        null,
                        e1.c_2.c(1092514612, sn.m_2(channel), composer),
                        null,
                        transparent,
                        transparent,
                        composer,
                        113442816,
                        88
                    )
                    index = nextIndex
                }
                return
            }

            else -> {
                // The final branch, reached for index 5, builds a column holding a top bar with a
                // back action, followed by a search field.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion)
                val horizontalPadding = 8f
                // The column and the field modifier are built with the same horizontalPadding and
                // the same argument pattern, each starting from a full-width modifier.
                val paddedModifier = androidx.compose.foundation.layout.a.r(fullWidth, horizontalPadding, 0.0f, 2)
                val viewModel = first as ui.g_2
                val focusRequester = second as n1.m_2
                val onBack = third as ni.a<Any?>
                val uiState = fourth as m3_2<*>
                val columnPolicy = b0.a0_2.a(b0.o_2.c, centerAlignment, composer, 0)
                val composerImpl = composer as w0.o_2
                val keyHash = composerImpl.P
                val localMap: p1_2 = composerImpl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, paddedModifier)
                val nodeFactory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, columnPolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composer, materialized, g2.e_2.c)
                // eo.p0.d gets the e() value from ep.g_2.m(composer) as its second argument. Its
                // fourth argument is onBack wrapped by hm.e_2 with argument 6.
                eo.p0.d(
                    null,
                    ep.g_2.m(composer).e(),
                    0L,
                    e1.c_2.c(185575515, hm.e_2(onBack, 6), composer),
                    un.a.b,
                    un.a.c,
                    0.0f,
                    composer,
                    224256,
                    69
                )
                val fieldModifier = androidx.compose.foundation.layout.a.r(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion),
                    horizontalPadding,
                    0.0f,
                    2
                )
                // query is read from the e field of un.i_2.c(uiState) on every pass, so the value
                // passed to el.f0_2.y follows uiState.
                val query = un.i_2.c(uiState).e
                val placeholder = z6.c_2.b(R.string.search, composer, 0)
                composerImpl.W(858571751)
                // onQueryChange is rebuilt through wl.c0_2 only when g(viewModel) is true or L()
                // yields emptyMarker. While viewModel stays the same, the earlier lambda is
                // reused.
                val changedViewModel = composerImpl.g(viewModel)
                var onQueryChange = composerImpl.L()
                if (changedViewModel || onQueryChange === emptyMarker) {
                    onQueryChange = wl.c0_2(viewModel, 20)
                    composerImpl.g0(onQueryChange)
                }
                val onValueChange = onQueryChange as ni.k_2<Any?, Any?>
                composerImpl.s(false)
                el.f0_2.y(query, onValueChange, focusRequester, placeholder, fieldModifier, null, composer, 24960, 32)
                // A single s(true) matches the one a0() of this branch.
                composerImpl.s(true)
                return
            }
        }
    }
}

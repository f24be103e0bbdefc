/*
 * One two-argument function class whose behaviour is picked by caseIndex. Indices 0 to 4 take an
 * accumulator and a coroutine context element and compare, count, find or install
 * ThreadContextElement values. Indices 5 and 6 build a KSerializer from a class and its type list
 * through buildType. Every other index reads the arguments as a Composer and a changed mask and
 * emits one fixed piece of UI through the composable invoke overload. buildType and that overload
 * switch on caseIndex again, so a case must line up in all three dispatchers.
 */
package app.flow.internal

import app.auth.tracking.PreviewCallbacks
import app.otp.EntryCallbacks
import dd.DetailsComposables
import kotlin.coroutines.CoroutineContext
import app.coroutines.selects.ThreadContextElement
import app.ui.AppTheme
import app.feed.FormLambdas
import app.systemui.AppColors
import app.systemui.Dimens
import jl.ThreadState
import kotlin.jvm.internal.Lambda
import ni.Function2
import app.movie.ui.q9_2
import app.movie.ui.x3_2
import app.details.ui.LogoMetrics
import pc.FormComposables
import pl.KSerializer
import tv.app1001.android.R
import app.auth.createpassword.TextInputUiState
import ui.KClass
import app.otp2.CodeInputUiState
import w0.Applier
import w0.Composer
import w0.ComposerImpl
import app.login.CodeEntryUiState
import app.login2.TextEntryUiState
import t2.e
import w0.ext.*

class NavigationScreen(@JvmField val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Shared instances for some indices. Indices 7, 8, 10, 12, 23, 24, 25 and 27 have no field
    // here and need the public constructor; all instances are stateless apart from caseIndex, so
    // one can be reused everywhere.
    companion object {
        @JvmField
        val ARE_EQUAL = NavigationScreen(0)

        @JvmField
        val INCREMENT_COUNT = NavigationScreen(1)

        @JvmField
        val COUNT_THREAD_CONTEXT = NavigationScreen(2)

        @JvmField
        val FIND_THREAD_CONTEXT = NavigationScreen(3)

        @JvmField
        val UPDATE_THREAD_STATE = NavigationScreen(4)

        @JvmField
        val CLASS_SERIALIZER = NavigationScreen(5)

        @JvmField
        val NULLABLE_CLASS_SERIALIZER = NavigationScreen(6)

        @JvmField
        val CASTING_STARTED_BANNER = NavigationScreen(9)

        @JvmField
        val CLOSE_ICON = NavigationScreen(11)

        /**
         * Indices 13, 14, 22, 26 and 29 only run the skip check in the composable overload and
         * emit nothing.
         */
        @JvmField
        val EMPTY_CONTENT_13 = NavigationScreen(13)

        @JvmField
        val EMPTY_CONTENT_14 = NavigationScreen(14)

        @JvmField
        val DOWNLOAD_DELETE_TITLE = NavigationScreen(15)

        @JvmField
        val BASIC_CONTENT = NavigationScreen(16)

        @JvmField
        val SMALL_LOGO = NavigationScreen(17)

        @JvmField
        val PHONE_NUMBER_TITLE = NavigationScreen(18)

        @JvmField
        val SEARCH_LABEL = NavigationScreen(19)

        @JvmField
        val SEARCH_ICON = NavigationScreen(20)

        @JvmField
        val PREMIUM_LOGO = NavigationScreen(21)

        @JvmField
        val EMPTY_CONTENT_22 = NavigationScreen(22)

        @JvmField
        val EMPTY_CONTENT_26 = NavigationScreen(26)

        @JvmField
        val LOGO = NavigationScreen(28)

        @JvmField
        val EMPTY_CONTENT_29 = NavigationScreen(29)
    }

    // Cases 0 to 6 return a computed value; all other indices, including any outside 0 to 28, cast
    // the arguments and return Unit after the composable overload runs. A wrong argument type
    // fails with ClassCastException.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Uses equals, so two nulls compare equal and a null against a non-null is false.
                return p1 == p2
            }
            1 -> {
                // The element is cast only to check its type; the count rises by one per element,
                // so starting from 0 over three elements gives 3.
                val i = (p1 as Number).toInt()
                p2 as CoroutineContext.Element
                return i + 1
            }
            2 -> {
                val r = p2 as CoroutineContext.Element
                var count: Any? = p1
                // Elements that are not ThreadContextElement pass the accumulator through
                // unchanged.
                if (r !is ThreadContextElement<*>) return count
                // A non-Int accumulator counts as 1. Starting at 0 over [plain, T1, T2, T3]: plain
                // keeps 0, T1 gives T1 itself, T2 finds a non-Int so gives 2, T3 gives 3. A single
                // match therefore yields the element, more yield the count.
                val c = (p1 as? Int) ?: 1
                count = if (c == 0) r else c + 1
                return count
            }
            3 -> {
                val s = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement seen: while the accumulator is null a
                // matching element replaces it, and once set it is returned for every later
                // element.
                return if (s == null) {
                    if (element is ThreadContextElement<*>) element else null
                } else {
                    s
                }
            }
            4 -> {
                val state = p1 as ThreadState
                val context = p2 as CoroutineContext.Element
                // Only ThreadContextElement entries are installed; other elements leave the state
                // untouched.
                if (context is ThreadContextElement<*>) {
                    // The returned old value is kept at the same index as its element, so values
                    // and elements stay paired for later use.
                    val oldValue = context.updateThreadContext(state.context)
                    val index = state.i
                    state.values[index] = oldValue
                    state.i = index + 1
                    // state.i advances by one per match, so both arrays need room for every
                    // matching element or the store throws an index error.
                    state.elements[index] = context
                }
                return state
            }
            // Both indices share buildType, which branches on caseIndex again to decide whether to
            // wrap the result.
            5 -> return buildType(p1 as KClass<*>, p2 as List<*>)
            6 -> return buildType(p1 as KClass<*>, p2 as List<*>)
            7 -> {
                // Cases 7 to 28 all take this same cast-and-delegate route; the composable
                // overload decides what is drawn.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            17 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            18 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            19 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            20 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            22 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            23 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            24 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            25 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            26 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Covers 29 and any other index; in the overload such an index falls to the branch
                // that emits nothing.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    // Builds type arguments from elementTypes with ud.a.I0, then asks ud.a.u0 for a serializer of
    // kClass; f0.b_2 gets the list and the case number.
    fun buildType(kClass: KClass<*>, elementTypes: List<*>): KSerializer<*>? {
        when (caseIndex) {
            5 -> {
                // The !! throws a NullPointerException when ud.a.I0 returns null.
                val typeArgs = ud.a.I0(vl.f_2.a, elementTypes, true)!!
                return ud.a.u0(kClass, typeArgs, f0.b_2(elementTypes, 5))
            }
            else -> {
                val typeArgs = ud.a.I0(vl.f_2.a, elementTypes, true)!!
                val kSerializer = ud.a.u0(kClass, typeArgs, f0.b_2(elementTypes, 6))
                // Only case 6 wraps a found serializer with th.a.v0; a null from ud.a.u0 stays
                // null.
                return if (kSerializer != null) th.a.v0(kSerializer) else null
            }
        }
    }

    // Each case first checks whether the group may be skipped, then emits its content through the
    // composer; nothing is returned, all output goes into the composition.
    fun invoke(composer: Composer, changed: Int) {
        // Read once and used as the starting modifier for every case below.
        val modifier = i1.k_2.b
        when (caseIndex) {
            7 -> {
                // changed and 0xb keeps bits 0, 1 and 3; the group is skipped only when that is
                // exactly 2 (changed 2 or 6, since 6 and 0xb is 2) and the composer is skipping.
                // Case 7 emits nothing either way.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        // The return matters here, because without it the logo below would be
                        // emitted after skipToGroupEnd.
                        return
                    }
                }
                // Draws tod_logo with the padded modifier built from
                // LogoMetrics.horizontalPadding.
                DetailsComposables.ResourceLogo(
                    androidx.compose.foundation.layout.a.r(
                        androidx.compose.foundation.layout.a.t(modifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                        LogoMetrics.horizontalPadding, 0.0f, 2
                    ),
                    R.drawable.tod_logo, composer, 6, 0
                )
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Outer row: approved icon and the casting text column
                val rowModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a.q(modifier, Dimens.horizontalSpacing, Dimens.verticalSpacing)
                )
                val horizontalArrangement = b0.o_2.g
                val verticalAlignment = wc.a.L
                // Measure policy for the outer row, from the chosen arrangement and vertical
                // alignment.
                val rowPolicy = b0.f1_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as ComposerImpl
                // The key hash and locals are read before the node starts, so they belong to the
                // surrounding group.
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val materializedRow = kotlin.jvm.internal.l_2.Z(composer, rowModifier)
                val nodeFactory = g2.e_2.b
                // Checked once and reused for all three nodes, because the applier does not change
                // during this call.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, rowLocals, setLocals)
                val setKeyHash = g2.e_2.i
                // The key hash is written only on insert or when the remembered value differs, so
                // unchanged recompositions skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    kp.b_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, materializedRow, setModifier)

                // Inner row
                val innerPolicy = b0.f1_2.a(b0.o_2.a, verticalAlignment, composer, 48)
                // The inner row repeats the outer node's steps but with b0.o_2.a arrangement and
                // the bare modifier.
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val materializedInner = kotlin.jvm.internal.l_2.Z(composer, modifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                rc.d_2.T(composer, innerPolicy, setMeasurePolicy)
                rc.d_2.T(composer, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    kp.b_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, materializedInner, setModifier)
                // The approved icon is the first child of the inner row, tinted with the theme's
                // icon color.
                x3_2.a(
                    sc.i_2.O(R.drawable.radio_button_approved, composer, 0), null,
                    androidx.compose.foundation.layout.d_2.n(modifier, 24f), AppTheme.colors(composer).iconColor(),
                    composer, 440, 0
                )

                // Column with the casting text
                val columnModifier = androidx.compose.foundation.layout.a.t(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                // No end comes between, so this column is nested inside the inner row, after the
                // icon, not beside it.
                val columnPolicy = b0.a0_2.a(b0.o_2.c, wc.a.N, composer, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val materializedColumn = kotlin.jvm.internal.l_2.Z(composer, columnModifier)
                if (!hasApplier) {
                    rc.d_2.C()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                rc.d_2.T(composer, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    kp.b_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, materializedColumn, setModifier)
                // The castingStarted string is shown with the theme's body style and text color.
                val castingText = z6.c_2.b(R.string.castingStarted, composer, 0)
                val textStyle = AppTheme.typography(composer).bodyStyle
                q9_2.b(
                    castingText, null, AppTheme.colors(composer).textColor(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
                )
                // Three ends close the column, inner row and outer row in that order; each matches
                // one startReusableNode above, and dropping one leaves a node open.
                composerImpl.end(true)
                composerImpl.end(true)
                composerImpl.end(true)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Draws PlainContent with default arguments.
                DetailsComposables.PlainContent(null, composer, 0, 1)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Close icon; unlike the other icon calls it passes the close string as second
                // argument instead of null.
                x3_2.a(
                    sc.i_2.O(R.drawable.close, composer, 0),
                    z6.c_2.b(R.string.close, composer, 0), null, 0L, composer, 8, 12
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Lays out FormComposables.SlotLayout with FormLambdas.slotContent.
                FormComposables.SlotLayout(432, 1, composer, null, FormLambdas.slotContent, false)
            }
            13 -> {
                // Like 14, 22, 26 and the else branch, only the skip check runs and nothing is
                // drawn.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Shows the download delete confirmation title with all other text arguments left
                // at their defaults.
                q9_2.b(
                    z6.c_2.b(R.string.download_delete_confirmation_title, composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Draws BasicContent with default arguments.
                DetailsComposables.BasicContent(null, composer, 0, 1)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The logo_1001 image is sized through d_2.o with 88f and 37f.
                val logoModifier = androidx.compose.foundation.layout.d_2.o(modifier, 88f, 37f)
                androidx.compose.foundation.a.c(
                    sc.i_2.O(R.drawable.logo_1001, composer, 0), null, logoModifier, null, null, 0.0f, null,
                    composer, 440, 120
                )
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Phone number title, drawn with AppColors.titleColor, a size from ai.r_2.Y(18)
                // and the weight t2.d0_2.e.
                val title = z6.c_2.b(R.string.enterYourPhoneNumber, composer, 0)
                val fontSize = ai.r_2.Y(18)
                val fontWeight = t2.d0_2.e
                q9_2.b(
                    title, null, AppColors.titleColor, fontSize, null, fontWeight, null, 0L, null, z2.i_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 130514
                )
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Shows the search label with default text arguments.
                q9_2.b(
                    z6.c_2.b(R.string.search, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The search icon is sized through d_2.n with 20f.
                val iconModifier = androidx.compose.foundation.layout.d_2.n(modifier, 20f)
                x3_2.a(sc.i_2.O(R.drawable.search, composer, 0), null, iconModifier, 0L, composer, 440, 8)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Cases 21 and 28 build the same modifier and differ only in the drawable shown.
                val logoModifier = androidx.compose.foundation.layout.a.t(modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a.c(
                    sc.i_2.O(R.drawable.premium_1001_logo, composer, 0), null, logoModifier, null, null, 0.0f,
                    null, composer, 440, 120
                )
            }
            22 -> {
                // Skip check only; nothing is drawn.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Text input form fed fixed sample state holding "12345678", with FormLambdas and
                // PreviewCallbacks handlers.
                FormComposables.TextInputForm(
                    TextInputUiState(u2.f0_2("12345678", 0L, 6), 2043), false, FormLambdas.textInputHandler,
                    PreviewCallbacks.onTextInput, composer, 3512
                )
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Code input form with a default CodeInputUiState and the fixed sample "12".
                FormComposables.CodeInputForm(
                    CodeInputUiState(), false, PreviewCallbacks.onCodeInput, FormLambdas.codeInputHandler,
                    PreviewCallbacks.onCodeInputSecondary, "12", FormLambdas.codeInputExtraHandler, null, composer,
                    1797552, 128
                )
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Code entry form with a default CodeEntryUiState, the sample "12" and
                // EntryCallbacks handlers.
                DetailsComposables.CodeEntryForm(
                    null, CodeEntryUiState(), false, EntryCallbacks.onCodeEntry, FormLambdas.codeEntryHandler,
                    EntryCallbacks.onCodeEntrySecondary, "12", FormLambdas.codeEntryExtraHandler, composer,
                    14380416, 1
                )
            }
            26 -> {
                // Skip check only; nothing is drawn.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Text entry form fed fixed sample state holding "12345678".
                DetailsComposables.TextEntryForm(
                    TextEntryUiState(u2.f0_2("12345678", 0L, 6), 1019), false, EntryCallbacks.onTextEntry,
                    FormLambdas.textEntryHandler, FormLambdas.textEntryExtraHandler, composer, 28088
                )
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same modifier as case 21, but shows logo_1001.
                val logoModifier = androidx.compose.foundation.layout.a.t(modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                androidx.compose.foundation.a.c(
                    sc.i_2.O(R.drawable.logo_1001, composer, 0), null, logoModifier, null, null, 0.0f, null,
                    composer, 440, 120
                )
            }
            else -> {
                // Reached by 29 and by any index the branches above do not list, including 0 to 6;
                // only the skip check runs.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
        }
    }

}

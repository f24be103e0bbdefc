/*
 * Acts as one reusable (Composer, Int) callback that calls a composable again with stored
 * arguments, where kind picks among 27 targets and first, second and third are cast to the types
 * that target expects. Most kinds pass changedFlags or 1 through ComposeHelpers.updateChangedFlags
 * and pass changed through as is. Kinds 1, 2 and 18 instead pass changedFlags as an ordinary
 * argument and build the flags from changed. Kind 17 lays out its own content: two texts and a
 * direction-aware arrow, placed through references obtained from the scope in first. The secondary
 * constructors reorder their parameters so each value lands in the slot its kind reads.
 */
package app.ui5

import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app.subscription2.SubscriptionComponentsKt
import app.subscription2.SubscriptionOptions
import app.compose.content.a0_2
import app.otp.ConstrainLambdas
import dd.DetailsComposables
import e0.k0_2
import e0.t0_2
import e2.h1_2
import e2.l0_2
import app.coroutines.selects.ComposeHelpers
import app.ui.ThemeAccess
import h2.a2_2
import app.systemui.ComposeColors
import app.systemui.ThemeKt
import app.systemui.TypographyState
import i1.Modifier
import app.network.pipeline.ContentItem
import k8.SearchViewModel
import kotlin.jvm.internal.Lambda
import m8.PlayerState
import app.player.ConstrainLambda
import app.player.PlayerViewState
import app.movie.ui.c6
import app.movie.ui.d6_2
import app.movie.ui.q9_2
import pc.DetailsWidgets
import tv.app1001.android.R
import app.search.state.SearchResultsScreen
import w0.Composer
import app.text.resources.ResourceStrings
import app.subscription3.SubscriptionViewState
import w0.ext.*

class ScreenComposableLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Builds kind 18: items, action and callback fill first to third, and changedFlags keeps its
    // own slot because SelectionList receives it as a plain argument.
    constructor(
        changedFlags: Int,
        changed: Int,
        items: List<*>,
        action: Function0<*>,
        callback: Function1<*, *>,
    ) : this(items, action, callback, changedFlags, changed, 18)

    // Builds kind 1, storing content in third; the lazy-layout call receives changedFlags between
    // key and content.
    constructor(
        provider: k0_2,
        key: Any?,
        changedFlags: Int,
        content: Any?,
        changed: Int,
    ) : this(provider, key, content, changedFlags, changed, 1)

    // Stores modifier in second even though it is the first parameter, because the kinds that cast
    // second to Modifier read it from there.
    constructor(
        modifier: Modifier,
        first: Any?,
        third: Any?,
        changedFlags: Int,
        changed: Int,
        kind: Int,
    ) : this(first, modifier, third, changedFlags, changed, kind)

    // Uses the same slots as the primary constructor, with changedFlags moved to the second
    // parameter position.
    constructor(
        first: Any?,
        changedFlags: Int,
        second: Any?,
        third: Any?,
        changed: Int,
        kind: Int,
    ) : this(first, second, third, changedFlags, changed, kind)

    // Also stores modifier in second while taking it as the third parameter; which overload a
    // caller reaches depends on where its Modifier argument sits.
    constructor(
        first: Any?,
        third: Any?,
        modifier: Modifier,
        changedFlags: Int,
        changed: Int,
        kind: Int,
    ) : this(first, modifier, third, changedFlags, changed, kind)

    // composerChanged is read only by kind 17; all other kinds rely on the stored changedFlags and
    // changed.
    override fun invoke(composer: Composer, composerChanged: Int) {
        when (kind) {
            0 -> {
                // The call is repeated with the same scope, modifier and content; every kind that
                // forwards changedFlags sets bit 1 in it before passing it to updateChangedFlags.
                LabeledItems.LabeledItemGroup(
                    first as LabeledItemScope,
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            1 -> {
                // Here changedFlags is the third argument of a.g, and the flags come from changed
                // or 1, the reverse of the usual slots.
                androidx.compose.foundation.lazy.layout.a.g(
                    first as k0_2,
                    second,
                    changedFlags,
                    third,
                    composer,
                    ComposeHelpers.updateChangedFlags(changed or 1),
                )
                return
            }
            2 -> {
                // As in kind 1, changedFlags is passed as a value and changed supplies the flags.
                androidx.compose.foundation.lazy.layout.a.e(
                    first,
                    changedFlags,
                    second as t0_2,
                    third as Function2<*, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changed or 1),
                )
                return
            }
            3 -> {
                // Kinds 3 and 4 differ only in the target and in whether first is a c6 or a d6_2.
                dd.j_2.u(
                    first as c6,
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            4 -> {
                dd.j_2.F(
                    first as d6_2,
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            5 -> {
                r0.e_2.a(
                    first as Function0<*>,
                    second as e3.p_2,
                    third as Function2<*, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            6 -> {
                // The target takes the modifier first, so second is passed before first.
                androidx.compose.ui.layout.a.a(
                    second as Modifier,
                    first as Function2<*, *, *>,
                    third as l0_2,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            7 -> {
                DetailsWidgets.SubcomposeLayout(
                    first as h1_2,
                    second as Modifier,
                    third as Function2<*, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            8 -> {
                androidx.compose.ui.viewinterop.a.b(
                    first as Function1<*, *>,
                    second as Modifier,
                    third as Function1<*, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            9 -> {
                dd.j_2.m(
                    first as Function0<*>,
                    second as e3.j_2,
                    third as Function2<*, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            10 -> {
                // The title string sits in first, and both second and third hold functions rather
                // than a modifier.
                DetailsComposables.TitledContent(
                    first as String,
                    second as Function2<*, *, *>,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            11 -> {
                // ItemEntry receives first uncast, then third, then second: the action is stored
                // in third and the modifier in second.
                DetailsComposables.ItemEntry(
                    first,
                    third as Function0<*>,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            12 -> {
                // The modifier goes first to ActionBar; first and third are both Function0, so
                // swapping them would compile but switch the actions.
                DetailsComposables.ActionBar(
                    second as Modifier,
                    first as Function0<*>,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            13 -> {
                // PlayerStateContent expects the view state before the modifier, so third is
                // passed ahead of second.
                DetailsComposables.PlayerStateContent(
                    first as PlayerState,
                    third as PlayerViewState,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            14 -> {
                DetailsComposables.PlayerViewContent(
                    first as PlayerViewState,
                    second as Modifier,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            15 -> {
                // Unlike most kinds, second here is a Function0 rather than a Modifier.
                DetailsComposables.ContentEntry(
                    first as ContentItem,
                    second as Function0<*>,
                    third as Function1<*, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            16 -> {
                // The action in third is passed before the modifier in second.
                DetailsWidgets.TextActionButton(
                    first as String,
                    third as Function0<*>,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            17 -> {
                // With composerChanged = 2, (2 and 0xb) xor 2 is 0, so B() is checked and may end
                // the branch early; with 3, the result is 1 and the content is always drawn.
                if (((composerChanged and 0xb) xor 2) == 0) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val layoutScope = first as f3.n_2
                // The scope in first is reset on every run: its list a is cleared and c is set to
                // 0 before references are taken again.
                layoutScope.a.clear()
                layoutScope.c = 0
                val composerImpl = composer as w0.o_2
                composerImpl.W(213326493)
                var references = layoutScope.b
                // The holder is created from the scope only once and stored in b, so later runs
                // reuse it.
                if (references == null) {
                    references = android.support.v4.media.session.f0_2(layoutScope)
                    layoutScope.b = references
                }
                // Two consecutive a() calls give the references for the text block and for the
                // arrow.
                val textReference = (references.b as f3.n_2).a()
                val arrowReference = (references.b as f3.n_2).a()
                composerImpl.W(-1794227948)
                val referenceChanged = composerImpl.g(arrowReference)
                var remembered = composerImpl.L()
                // The constrain lambda is rebuilt and stored through g0 only when
                // g(arrowReference) returns true or L() returned exactly vc.d_2.x; otherwise the
                // stored lambda is reused.
                if (referenceChanged || remembered === vc.d_2.x) {
                    remembered = ConstrainLambda(arrowReference, 1)
                    composerImpl.g0(remembered)
                }
                val constrainBlock = remembered as Function1<*, *>
                composerImpl.s(false)
                // The text block's modifier pairs textReference with the lambda built from
                // arrowReference.
                val textModifier = f3.m_2(textReference, constrainBlock)
                val measurePolicy = a0_2.a(b0.o_2.c, wc.a.N, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val modifier = kotlin.jvm.internal.l_2.Z(composerImpl, textModifier)
                val factory = g2.e_2.b
                // As in the other layout branches, emitting requires a_2 to be a w0.e_2, otherwise
                // rc.d_2.C() runs and a NullPointerException is thrown.
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
                rc.d_2.T(composerImpl, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composerImpl, modifier, g2.e_2.c)
                // The first text is the localized language label and the second is the string in
                // third; only the second passes on changed and 0xe, and both use the body style of
                // the theme typography.
                q9_2.b(
                    ResourceStrings.getString(R.string.language, composerImpl, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).bodyStyle, composerImpl,
                    0, 0, 65534,
                )
                q9_2.b(
                    third as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composerImpl).bodyStyle, composerImpl, changed and 0xe, 0, 65534,
                )
                composerImpl.s(true)
                // The arrow's placement uses the fixed ConstrainLambdas.ARROW block rather than a
                // remembered lambda.
                val arrowConstraints = ConstrainLambdas.ARROW
                val arrowModifier = f3.m_2(arrowReference, arrowConstraints)
                // The arrow follows the reading direction
                androidx.compose.foundation.a.c(
                    sc.i_2.O(
                        if (composerImpl.l(a2_2.l) == b3.k_2.Ltr) R.drawable.arrow_right else R.drawable.arrow_left,
                        composerImpl,
                        0,
                    ),
                    null, arrowModifier, null, null, 0.0f, null, composerImpl, 56, 120,
                )
                composerImpl.s(false)
                return
            }
            18 -> {
                // SelectionList takes changedFlags as its first value argument and takes its flags
                // from changed or 1.
                DetailsComposables.SelectionList(
                    changedFlags,
                    first as List<*>,
                    second as Function0<*>,
                    third as Function1<*, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changed or 1),
                )
                return
            }
            19 -> {
                // The view model is in first, a Function1 in second and a Function0 in third, with
                // no modifier stored.
                SearchResultsScreen.SearchResults(
                    first as SearchViewModel,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            20 -> {
                // SubscriptionContent expects the view state before the modifier, so third is
                // passed ahead of second.
                DetailsComposables.SubscriptionContent(
                    first as Function0<*>,
                    third as SubscriptionViewState,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            21 -> {
                // first and second are both Function0, so their order decides which action the
                // target receives first.
                DetailsComposables.ActionChoice(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as SubscriptionOptions,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            22 -> {
                // The label string in third is passed before the modifier in second.
                SubscriptionComponentsKt.PackageLabel(
                    first as PackageType,
                    third as String,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            23 -> {
                // third holds a b3.k_2 value, the same type that kind 17 compares with Ltr.
                DetailsComposables.DirectionalButton(
                    first as Function0<*>,
                    third as b3.k_2,
                    second as Modifier,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            24 -> {
                // The modifier in second is passed ahead of the image in first.
                ComposeHelpers.ImageTile(
                    second as Modifier,
                    first as Image,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            25 -> {
                // Here both first and second are strings rather than a modifier.
                ComposeHelpers.TitledAction(
                    first as String,
                    second as String,
                    third as Function0<*>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
            else -> {
                // Every kind not matched above ends up here, not only 26, so its fields must be
                // ComposeColors, TypographyState and a Function2 or the casts fail.
                ThemeKt.AppTheme(
                    first as ComposeColors,
                    second as TypographyState,
                    third as Function2<*, *, *>,
                    composer,
                    ComposeHelpers.updateChangedFlags(changedFlags or 1),
                    changed,
                )
                return
            }
        }
    }
}

/*
 * Dispatches one composable body out of six from a single class by the integer variant. Compose
 * calls the Function2 bridge, which unboxes the composer and change flags and forwards them to the
 * typed invoke. The seven constructor fields are stored untyped, and each branch casts them to the
 * types its callee expects, so the same field holds different kinds of values in different
 * branches. Every branch first checks the change flags for an early exit. Branches 0 to 2 then
 * compute sizes, padding or callbacks inline, while the others wrap a further lambda through
 * e1.c_2.c and hand it on.
 */
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.internal.Lambda
import safemode.packageTypeOf
import safemode.safeModeContent
import b3.K
import w0.ext.*

// Several composable lambdas share this class; variant selects the content that is rendered.
class SafeModeContentLambda(
    val owner: Any?,
    val sheetState: Any?,
    val onDismiss: Any?,
    val onConfirm: Any?,
    val modifier: Any?,
    val contentSlot: Any?,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Typed entry point that reorders its arguments into the untyped fields and fixes variant to
    // 5, so invoke always takes the final else branch. The modifier given here is the one that
    // branch passes through d_2.f.
    constructor(
        modifier: Modifier,
        owner: w0.f1_2,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        sheetState: w0.i1_2<*>,
        contentSlot: w0.i1_2<*>
    ) : this(owner, sheetState, onDismiss, onConfirm, modifier, contentSlot, 5)

    // Bridge for the arity-2 Lambda: p1 must be a Composer and p2 may be any Number, which is
    // truncated to Int. Other argument types throw ClassCastException, and the result is always
    // Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        // A field built for one variant but read by another fails with ClassCastException at its
        // first cast, so the variant and the values passed to the primary constructor must match.
        // Any value other than 0 to 4 falls into else.
        when (variant) {
            0 -> {
                // Early exit: composerImpl.B() is consulted only when the two lowest flag bits
                // equal 2, and if it returns true, composerImpl.Q() runs and no content is
                // emitted. For example, changed = 6 gives 6 and 3 = 2, so the check runs; changed
                // = 7 gives 3, so it is skipped.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val shape = owner as v.y0_2
                val modDismiss = sheetState as w0.i1_2<Any?>
                val factoryModel = onDismiss as w.u2_2
                val composerDialogContent = onConfirm as SizeConstraints
                val contentModifier = modifier as Modifier
                // Height and width are read from the two state objects held by the SizeConstraints
                // value, and each is passed through density.K. Height is then applied to the
                // content modifier via d_2.i and width via d_2.r. The resulting modifier goes to
                // sizedContent with the values 48 and 0.
                val heightValue = (composerDialogContent.heightState as w0.t2_2).j()
                val density = composerDialogContent.density
                sizedContent(
                    shape, modDismiss, factoryModel,
                    androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.foundation.layout.d_2.i(contentModifier, 0.0f, density.K(heightValue), 1),
                        density.K((composerDialogContent.widthState as w0.t2_2).j())
                    ),
                    contentSlot as Function3<*, *, *, *>, composer, 48, 0
                )
                return
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val paddingSource = owner as b0.s1_2
                val margin = sheetState as e2.i1_2
                val p0Padding = b0.p0(paddingSource, margin)
                // Top padding comes from p0Padding only when the onDismiss list is empty;
                // otherwise it is 0.
                val top = if ((onDismiss as List<*>).isEmpty()) p0Padding.calculateTopPadding_D9Ej5fM() else 0.0f
                // Bottom padding uses margin.K(minContentHeight) only when the onConfirm list is
                // non-empty and the Int carried in modifier is non-null; every other case falls
                // back to p0Padding. For example, onConfirm = [x] with modifier = null still
                // yields the p0Padding bottom.
                val bottom = if (!(onConfirm as List<*>).isEmpty()) {
                    val minContentHeight = modifier as Int?
                    if (minContentHeight != null) {
                        margin.K(minContentHeight)
                    } else {
                        p0Padding.calculateBottomPadding_D9Ej5fM()
                    }
                } else {
                    p0Padding.calculateBottomPadding_D9Ej5fM()
                }
                // Start and end are both taken from p0Padding using margin.layoutDirection. The
                // four values are combined into one padding object, which is passed to the slot
                // with 0.
                val start = androidx.compose.foundation.layout.a.j(p0Padding, margin.layoutDirection)
                val end = androidx.compose.foundation.layout.a.i(p0Padding, margin.layoutDirection)
                val finalPadding = b0.b1_2(start, top, end, bottom)
                val slot = contentSlot as Function3<Any?, Any?, Any?, Any?>
                slot.invoke(finalPadding, composer, 0)
                return
            }

            2 -> {
                // Same early exit as above, but masked with 0xb, so bit 3 also takes part: changed
                // = 2 triggers the check, while changed = 10 gives 10 and 0xb = 10 and does not.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val showPasscodeScreen: w0.m3_2<*> = sheetState as w0.i1_2<Any?>
                // subtitle is true only when the state in sheetState holds true and the Number in
                // onDismiss's state is exactly 0; any other count gives false.
                val subtitle = (showPasscodeScreen.value as Boolean) &&
                    ((onDismiss as w0.m3_2<*>).value as Number).toInt() == 0
                val actionButtonLabel = (onConfirm as w0.m3_2<*>).value as Boolean
                val packageType = packageTypeOf(modifier as w0.m3_2<*>)
                val composerImpl = composer as w0.o_2
                // Both callbacks are remembered and recreated only when the handler changes.
                composerImpl.W(-705131821)
                val content = owner as ni.k_2<Any?, Any?>
                val contentChanged = composerImpl.g(content)
                val remembered = composerImpl.L()
                val empty = vc.d_2.x
                // The value returned by composerImpl.L() is reused unless composerImpl.g(content)
                // returns true or that value is the same object as vc.d_2.x. Otherwise u.j0_2.i
                // builds a fresh callback with tag 1, and the second block does the same with tag
                // 2.
                val onFirstAction = (if (contentChanged || remembered === empty) u.j0_2.i(1, content, composerImpl) else remembered) as Function0<*>
                composerImpl.s(false)
                composerImpl.W(-705128622)
                val secondChanged = composerImpl.g(content)
                val secondRemembered = composerImpl.L()
                val onSecondAction = (if (secondChanged || secondRemembered === empty) u.j0_2.i(2, content, composerImpl) else secondRemembered) as Function0<*>
                composerImpl.s(false)
                // The last argument packs the two stability values into one Int at bit offsets 6
                // and 15. With both set to 1, the result would be 64 or 32768 = 32832.
                safeModeContent(
                    subtitle, actionButtonLabel, packageType, onFirstAction, onSecondAction,
                    (contentSlot as w0.m3_2<*>).value as SafeModeActivationState, composerImpl,
                    (PackageType.`$stable` shl 6) or (SafeModeActivationState.`$stable` shl 15)
                )
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Passes the six fields, cast to their branch-specific types, into an.e_2. That
                // result is wrapped under key 309677640 through e1.c_2.c and handed to vc.l_2.i
                // along with fixed flag values.
                vc.l_2.i(
                    androidx.compose.foundation.layout.d_2.c, null, null, null, null, null, 0, false, null, null,
                    0.0f, 0L, 0L, 0L, 0L,
                    e1.c_2.c(
                        309677640,
                        an.e_2(
                            owner as y7.p_2, sheetState as Function0<*>, onDismiss as Function0<*>,
                            onConfirm as Function0<*>, modifier as ni.k_2<Any?, Any?>, contentSlot as ni.k_2<Any?, Any?>
                        ),
                        composer
                    ),
                    composer, 6, 196608, 32766
                )
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val onBack = owner as Function0<*>
                val description = sheetState as w0.m3_2<*>
                val composerDialogDescription = onDismiss as h8.k_2
                // description and composerDialogDescription are shared by two wrapped lambdas, so
                // both read the same state objects. The first is jn.d_2 with onBack, placed in the
                // third argument. The second is a SheetContentLambda with variant 3, placed in the
                // content slot.
                vc.l_2.i(
                    null, null,
                    e1.c_2.c(1682117874, jn.d_2(onBack, description, composerDialogDescription, 1), composer),
                    null, null, null, 0, false, null, null, 0.0f, 0L, 0L, 0L, 0L,
                    e1.c_2.c(
                        -870344215,
                        SheetContentLambda(
                            onConfirm as ni.k_2<Any?, Any?>, modifier as Function0<*>, description,
                            contentSlot as w0.m3_2<*>, composerDialogDescription, 3
                        ),
                        composer
                    ),
                    composer, 384, 196608, 32763
                )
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
                // Reached through the secondary constructor's variant 5. The modifier goes through
                // d_2.f, and the wrapped lm.d_2 lambda receives owner, both callbacks and the two
                // state holders, with variant 3.
                dd.j_2.i(
                    androidx.compose.foundation.layout.d_2.f(modifier as Modifier), i0.g_2.a(20), ep.g_2.m(composer).d(),
                    null, 0.0f,
                    e1.c_2.c(
                        159018039,
                        lm.d_2(
                            owner as w0.f1_2, onDismiss as Function0<*>, onConfirm as Function0<*>,
                            sheetState as w0.i1_2<Any?>, contentSlot as w0.i1_2<Any?>, 3
                        ),
                        composer
                    ),
                    composer, 1572864, 56
                )
                return
            }
        }
    }
}

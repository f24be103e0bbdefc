/*
 * Two unrelated composable bodies share one Function2<Composer, Int, Unit> class, and the mode
 * field set by the secondary constructor picks which one runs. The untyped fields subject, source,
 * handler, option and content are cast back in invoke to the types that the chosen constructor
 * stored. Mode 0 emits a layout node step by step on the w0.o_2 composer and runs the stored
 * content inside it. Mode 1 hands all fields to MovieSection. The file-level suppression covers
 * these generic casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import details.MovieSection
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda
import w0.ext.*

/**
 * Composable body with two modes: a selectable, centered column (mode 0)
 * and a movie section (mode 1).
 */
class MovieSectionContent private constructor(
    @JvmField val mode: Int,
    @JvmField val subject: Any?,
    @JvmField val selected: Boolean,
    @JvmField val source: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val handler: Any?,
    @JvmField val option: Any?,
    @JvmField val content: Function<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The fields keep this argument order: handler holds callback, option holds type and content
    // holds packageCallback. The mode 1 branch casts them back in that order.
    constructor(
        movie: Movie,
        selected: Boolean,
        list: List<*>,
        enabled: Boolean,
        callback: Function1<*, *>,
        type: PackageType,
        packageCallback: Function1<*, *>,
    ) : this(1, movie, selected, list, enabled, callback, type, packageCallback)

    // The order differs from the parameters here: handler takes indication and option takes
    // onClick. These are the slots that selectable reads in the mode 0 branch.
    constructor(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: a0.l_2,
        indication: w.j1_2,
        enabled: Boolean,
        onClick: Function0<*>,
        content: Function3<*, *, *, *>,
    ) : this(0, modifier, selected, interactionSource, enabled, indication, onClick, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // This mode masks changed with 3, so it skips only when bits 0 and 1 equal 2 and
                // the composer is skipping. For example, changed = 6 gives 6 and 3 = 2, which
                // skips.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Role.Tab selectable behaviour is applied to the stored modifier first, and the
                // result then passes through androidx.compose.foundation.layout.d_2.f before being
                // materialized.
                val modifier = androidx.compose.foundation.layout.d_2.f(
                    (subject as Modifier).selectable(
                        selected,
                        source as a0.l_2,
                        handler as w.j1_2,
                        enabled,
                        Role.Tab,
                        option as Function0<Unit>,
                    ),
                )
                val horizontalAlignment = wc.a.O
                val verticalArrangement = b0.o_2.e
                val body = content as Function3<Any?, Composer, Int, Any?>
                val measurePolicy = b0.a0_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                val impl = composer as w0.o_2
                // The hash is read before the node is started so it can be compared with impl.L()
                // further down.
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = kotlin.jvm.internal.l_2.Z(composer, modifier)
                val factory = g2.e_2.b
                // Emitting a layout node needs the UI applier.
                if (impl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                // When impl.O is true, impl.m is called with the node factory; otherwise impl.j0
                // runs instead.
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                // Measure policy, local map and materialized modifier are each written through
                // rc.d_2.T with their own g2.e_2 slot.
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                // The composite key hash is written only when impl.O is true or impl.L() no longer
                // matches the value read earlier.
                if (impl.O || impl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composer, materialized, g2.e_2.c)
                // The stored content runs with b0.d0_2.a and flag 6, after every node field is
                // written and before impl.s(true), which is the last call of this mode.
                body.invoke(b0.d0_2.a, composer, 6)
                impl.s(true)
            }
            else -> {
                // This mask is 0xb instead of 3, so a set bit 3 also blocks skipping. For example,
                // changed = 10 gives 10 and 0xb = 10, not 2, so the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The flags value 0x200 is passed no matter what changed was received.
                MovieSection(
                    subject as Movie,
                    selected,
                    source as List<*>,
                    enabled,
                    handler as Function1<*, *>,
                    option as PackageType,
                    content as Function1<*, *>,
                    composer,
                    0x200,
                )
            }
        }
    }
}

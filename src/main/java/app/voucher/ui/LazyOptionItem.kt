/*
 * Draws one list entry as a column node that fills its parent and carries a focus-aware modifier.
 * Inside it are an optional header and the option content built by OptionItemContent. The header
 * shows only when the screen state is not enabled, and OptionItemContent chooses between its two
 * layouts on the same flag. The four MutableState fields are shared objects passed down unchanged,
 * so writes made deeper in the tree are seen by every holder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.voucher.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app1001.common.domain.model.cms.Option
import components.OptionHeader
import listeners.FocusStateLambda
import modifiers.ModifierLambda
import theme.AppTheme
import b3.K
import h2.c

class LazyOptionItem(
    val listState: n1.g_2,
    val selectedState: MutableState<Boolean>,
    val state: ScreenState,
    val onRefresh: () -> Unit,
    val headerState: b3.k_2,
    val onItemSelected: (Option?) -> Unit,
    val onAction: () -> Unit,
    val shape: a0.l_2,
    val colors: n1.m_2,
    val onOpen: () -> Unit,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val valueState: MutableState<String>,
    val enabledState: MutableState<Boolean>,
    val checkedState: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the flags masked with 0x51 equal 16 and the composer allows skipping; for
        // example, changed 16 gives 16 and skips, while 17 gives 17 and runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = wc.a.N
            val fill = androidx.compose.foundation.layout.d_2.c
            val onFocusChanged = FocusStateLambda(20, listState, selectedState)
            // The focus lambda is built from listState and selectedState and attached to the fill
            // modifier, which is materialized below as the node's own modifier.
            val modifier = kotlin.jvm.internal.l_2.u(fill, ModifierLambda(onFocusChanged, 8))
            // Emits the column node that holds the header and the form.
            val measurePolicy = b0.a0_2.a(b0.o_2.c, alignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = kotlin.jvm.internal.l_2.Z(composer, modifier)
            val factory = g2.e_2.b
            if (composer.applier !is Applier<*>) {
                rc.d_2.C()
            }
            // Node emission keeps a fixed order: start the reusable node, create it on first
            // insertion or reuse it on recomposition, set measure policy, locals, key hash and
            // modifier, and close it with endNode at the end of invoke.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            rc.d_2.T(composer, measurePolicy, g2.e_2.f)
            rc.d_2.T(composer, localMap, g2.e_2.e)
            val setCompositeKeyHash = g2.e_2.i
            // The composite key hash is written only on first insertion or when the remembered
            // value differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                kp.b_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            rc.d_2.T(composer, materialized, g2.e_2.c)
            composer.startReplaceGroup(1397854090)
            val state = this.state
            if (!state.enabled) {
                val headerModifier = androidx.compose.foundation.layout.d_2.f(Modifier)
                // Both stops are the same primary color, so the vertical gradient paints a solid
                // primary band behind the header.
                val gradientColors = listOf(
                    AppTheme.colors(composer).primary,
                    AppTheme.colors(composer).primary
                )
                OptionHeader(
                    onRefresh,
                    headerState,
                    androidx.compose.foundation.a.d(
                        headerModifier,
                        androidx.compose.ui.graphics.Brush.verticalGradient(gradientColors),
                        null,
                        6
                    ),
                    composer,
                    0,
                    0
                )
            }
            composer.endReplaceGroup()
            // The content is wrapped with a fixed key and the composer, and it is passed with a
            // value derived from headerState. OptionItemContent receives the same shared states,
            // so its setters write into the objects this item holds.
            sc.i_2.c(
                h2.a2_2.l.c(headerState),
                e1.c_2.c(
                    212862887,
                    OptionItemContent(
                        state,
                        onItemSelected,
                        onAction,
                        shape,
                        colors,
                        onOpen,
                        onBack,
                        onNext,
                        selectedState,
                        valueState,
                        enabledState,
                        checkedState
                    ),
                    composer
                ),
                composer,
                56
            )
            composer.endNode()
        }
    }
}

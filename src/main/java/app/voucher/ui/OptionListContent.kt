/*
 * Emits a column node that fills its parent and, inside it, calls ui.i0_2.m with
 * LazyOptionColumnContent as its content. All eighteen constructor values are forwarded in the
 * same order to LazyOptionColumnContent, which hands them on to LazyOptionItem. This class sits at
 * the top of that chain, and only the column node is set up here.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.voucher.ui

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app1001.common.domain.model.cms.Option

class OptionListContent(
    val state: ScreenState,
    val loadingState: MutableState<Boolean>,
    val listState: n1.g_2,
    val controller: h2.l3_2,
    val onItemSelected: (Option?) -> Unit,
    val valueState: MutableState<String>,
    val context: Context,
    val title: String,
    val subtitle: String,
    val description: String,
    val selectedState: MutableState<Boolean>,
    val onRefresh: () -> Unit,
    val headerState: b3.k_2,
    val shape: a0.l_2,
    val colors: n1.m_2,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val hasMore: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the flags masked with 11 equal 2 and the composer allows skipping;
        // the node is then neither created nor updated.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = androidx.compose.foundation.layout.d_2.c
            // Emits the column node that hosts the lazy list.
            val measurePolicy = b0.a0_2.a(b0.o_2.c, wc.a.N, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = kotlin.jvm.internal.l_2.Z(composer, fill)
            val factory = g2.e_2.b
            if (composer.applier !is Applier<*>) {
                rc.d_2.C()
            }
            // As in LazyOptionItem, the node is created on first insertion or reused on
            // recomposition, gets its measure policy, locals, key hash and modifier, and is closed
            // by endNode after its content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            rc.d_2.T(composer, measurePolicy, g2.e_2.f)
            rc.d_2.T(composer, localMap, g2.e_2.e)
            val setCompositeKeyHash = g2.e_2.i
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                kp.b_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            rc.d_2.T(composer, modifier, g2.e_2.c)
            // LazyOptionColumnContent is rebuilt on every run of this body, so the lazy content
            // always sees the current field values.
            ui.i0_2.m(
                fill,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                LazyOptionColumnContent(
                    state,
                    loadingState,
                    listState,
                    controller,
                    onItemSelected,
                    valueState,
                    context,
                    title,
                    subtitle,
                    description,
                    selectedState,
                    onRefresh,
                    headerState,
                    shape,
                    colors,
                    onBack,
                    onNext,
                    hasMore
                ),
                composer,
                6,
                254
            )
            composer.endNode()
        }
    }
}

/*
 * Composes a column holding one item row per container, but only when expanded is true; when
 * collapsed, nothing is emitted. The column's modifier gains the scroll modifier only on screens
 * wider than 904 dp, as read from LocalConfiguration. Each row gets its container's items, the row
 * height for the container's item type, the shared click callback, label flag and package type,
 * and its position index.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app.compose.content.a0_2
import dimensions.ItemDimensions
import io.ItemRows
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.materialize
import ni.Function2
import ni.k_2
import w0.Composer
import w0.o_2
import w0.ext.*

/** Column of container rows; scrollable on wide screens. */
class ContainerListContent(
    private val expanded: Boolean,
    private val containers: List<*>,
    private val showLabel: Boolean,
    private val onItemClick: k_2<Any?, Any?>,
    private val packageType: PackageType,
) : Lambda<b0_2>(2), Function2<Composer, Int, b0_2> {

    override fun invoke(composer: Composer, changed: Int): b0_2 {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2 && (composer as o_2).B()) {
            (composer as o_2).Q()
        } else {
            val companion = i1.k_2.b
            val modifier = androidx.compose.foundation.layout.d_2.f(companion)
            val composerImpl = composer as o_2
            composerImpl.W(1280212824)
            // The check is strict: a width of 904 dp keeps the plain companion modifier, while 905
            // dp or more adds the scroll modifier built from the foundation helpers.
            val scrollModifier = if ((composerImpl.l(LocalConfiguration) as Configuration).screenWidthDp > 904) {
                androidx.compose.foundation.a.s(companion, androidx.compose.foundation.a.p(composerImpl))
            } else {
                companion
            }
            composerImpl.s(false)
            // The modifier from d_2.f is applied first and the optional scroll modifier after it.
            val contentModifier = modifier.then(scrollModifier)
            if (expanded) {
                // Emits the column layout node
                val measurePolicy = a0_2.a(b0.o_2.c, wc.a.N, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composerImpl.materialize(contentModifier)
                val factory = g2.e_2.b
                // Layout nodes are emitted only when composerImpl.a_2 is a w0.e_2; any other value
                // throws here.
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
                val setKeyHash = g2.e_2.i
                // The key hash is written only when O is set or the value returned by L() differs
                // from keyHash, so an unchanged hash is not rewritten.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    kp.b_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                rc.d_2.T(composerImpl, materialized, g2.e_2.c)
                composerImpl.W(-1003984622)
                var index = 0
                for (item in containers) {
                    val nextIndex = index + 1
                    // index starts at 0 and only grows by one, so it can be negative only after
                    // Int overflow past Int.MAX_VALUE containers.
                    if (index < 0) {
                        th.a.D1()
                        throw NullPointerException()
                    }
                    // Every element of containers must be a Container; the list is typed List<*>,
                    // so a wrong element fails at this cast.
                    val container = item as Container
                    val baseSize = ItemDimensions.baseSize
                    ItemDimensions.itemWidth(container.template.itemType)
                    val itemHeight = ItemDimensions.itemHeight(container.template.itemType)
                    // PackageType.$stable (the Compose compiler's flag, not visible to Kotlin) is 0: stable.
                    ItemRows.ItemRow(
                        showLabel, container.items, RowDefaults.content, 3, itemHeight, onItemClick, false, packageType, index, composerImpl,
                        0 shl 21 or 0x1c0, 64,
                    )
                    index = nextIndex
                }
                composerImpl.s(false)
                composerImpl.s(true)
            }
        }
        return b0_2.a
    }
}

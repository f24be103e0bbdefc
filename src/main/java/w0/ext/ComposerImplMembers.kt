// w0.ext: the renamed members of androidx.compose.runtime.ComposerImpl (w0.o_2) and of the snapshot int state, handed on to the public Composer / MutableIntState API.
@file:JvmName("ComposerImplMembers")
@file:OptIn(InternalComposeApi::class)

package w0.ext

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope

/** The group key that ReusableContentHost gives its reusable group. */
private const val REUSE_KEY = 207

/** ComposerImpl.getSkipping. */
fun Composer.B(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd. */
fun Composer.Q() = skipToGroupEnd()

/** ComposerImpl.startReplaceGroup. */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** ComposerImpl.startReplaceableGroup. */
fun Composer.X(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.startRestartGroup. */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** ComposerImpl.endRestartGroup. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** ComposerImpl.end(isNode): closes the current node, or the current group. */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.end(isNode: Boolean) = s(isNode)

/** ComposerImpl.startReusableGroup(reuseKey, active), as ReusableContentHost opens it. */
fun Composer.Z(active: Boolean) = startReusableGroup(REUSE_KEY, active)

/** ComposerImpl.endReusableGroup. */
fun Composer.v() = endReusableGroup()

/** ComposerImpl.deactivateToEndGroup. */
fun Composer.o(changed: Boolean) = deactivateToEndGroup(changed)

/** ComposerImpl.changed(Int). */
fun Composer.e(value: Int): Boolean = changed(value)

/** ComposerImpl.changed(Boolean). */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** ComposerImpl.changed(Any?). */
fun Composer.g(value: Any?): Boolean = changed(value)

/** ComposerImpl.changedInstance(Any?). */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** ComposerImpl.rememberedValue. */
fun Composer.L(): Any? = rememberedValue()

/** ComposerImpl.updateRememberedValue. */
fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.consume. */
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)

/** ComposerImpl.getCurrentCompositionLocalMap. */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.compoundKeyHash. */
val Composer.P: Int
    get() = compoundKeyHash

/** ComposerImpl.inserting. */
val Composer.O: Boolean
    get() = inserting

/** ComposerImpl.applier. */
val Composer.a_2: Applier<*>
    get() = applier

/** ComposerImpl.createNode. */
fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** ComposerImpl.useNode. */
fun Composer.j0() = useNode()

/** ComposerImpl.startReusableNode. */
fun Composer.a0() = startReusableNode()

/** ComposerImpl.enableReusing. */
fun Composer.r() = enableReusing()

/** SnapshotMutableIntStateImpl.getIntValue. */
fun MutableIntState.j(): Int = intValue

/** SnapshotMutableIntStateImpl.setIntValue. */
fun MutableIntState.k(value: Int) {
    intValue = value
}

// The same ComposerImpl members under the readable names that a renamer gave them
// (runtime.DefaultComposer, runtime.SlotComposer).

fun Composer.canSkip(): Boolean = skipping

fun Composer.skipToEnd() = skipToGroupEnd()

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(isNode: Boolean) = s(isNode)

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

val Composer.compoundKey: Int
    get() = compoundKeyHash

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/*
 * Serves as composable content in two roles chosen by kind. Kind 0 passes onSelect a reader over
 * an animated offset that follows the provider's derived state, and returns the Modifier that
 * onSelect gives back. Any other kind renders a screen for a navigation entry and returns Unit.
 * Kinds 1 and 2 show details, while the default kind 3 shows search, each followed by a tracking
 * call.
 */
package app.selection

import animation.ValueAnimator
import geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope
import navigation.NavEntry
import runtime.Composer
import runtime.DefaultComposer
import runtime.ValueHolder
import screens.DetailsScreens
import screens.Effects
import search.SearchScreen
import slots.Slots
import state.StateHelpers
import tracking.ScreenTracking
import ui.Modifier
import values.StateReader
import w0.ext.*

class ScreenContent(
    private val provider: () -> Any?,
    private val onSelect: (Any?) -> Any?,
    private val kind: Int
) : (Any?, Composer, Int) -> Any? {

    constructor(provider: () -> Any?, onSelect: (Any?) -> Any?) : this(provider, onSelect, 3)

    fun content(entry: NavEntry, composer: Composer) {
        when (kind) {
            1, 2 -> {
                DetailsScreens.details(null, provider, onSelect, composer, 0, 1)
                ScreenTracking.track("Movie Details", "page", composer, 54)
            }
            else -> {
                SearchScreen.content(null, onSelect, provider, composer, 0, 1)
                ScreenTracking.track("Search", "search", composer, 54)
            }
        }
    }

    override fun invoke(o2: Any?, composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> {
                val impl = composer as DefaultComposer
                impl.startGroup(759876635)
                val empty = Slots.EMPTY
                // Kind 0 reads four slots in a fixed order: derived state, animator, collector,
                // reader. Each is created only when its slot is empty or its input changed, so the
                // order must stay the same between passes.
                var state = impl.nextSlot()
                if (state === empty) {
                    state = StateHelpers.derived(provider)
                    impl.updateSlot(state)
                }
                val holder = state as ValueHolder
                var animator = impl.nextSlot()
                if (animator === empty) {
                    // The animator starts at the holder's value at first composition; later
                    // changes reach it only through the collector launched below.
                    val start = PackedOffset((holder.value as PackedOffset).packed)
                    animator = ValueAnimator(
                        start,
                        AnimationDefaults.CONVERTER,
                        PackedOffset(AnimationDefaults.THRESHOLD),
                        8
                    )
                    impl.updateSlot(animator)
                }
                val valueAnimator = animator as ValueAnimator
                val changedAnimator = impl.changedInstance(valueAnimator)
                var collect = impl.nextSlot()
                // A new collector is built when the animator instance changes, so the launched
                // effect gets one tied to the current animator.
                if (changedAnimator || collect === empty) {
                    collect = FlowCollectCoroutine(holder, valueAnimator)
                    impl.updateSlot(collect)
                }
                Effects.launched(Unit, collect as suspend (CoroutineScope) -> Unit, impl)
                val animatorState = valueAnimator.state
                val changedState = impl.changed(animatorState)
                var reader = impl.nextSlot()
                // The reader is rebuilt when the animator's state object changes.
                if (changedState || reader === empty) {
                    reader = StateReader(animatorState, 4)
                    impl.updateSlot(reader)
                }
                val modifier = onSelect.invoke(reader as () -> Any?) as Modifier
                impl.endGroup(false)
                return modifier
            }
            else -> {
                content(o2 as NavEntry, composer)
                return Unit
            }
        }
    }
}

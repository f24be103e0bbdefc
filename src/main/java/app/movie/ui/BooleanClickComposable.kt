/*
 * Replays one BooleanClickContent.render call with its captured arguments, passing the stored
 * changed flags with their lowest bit set and ignoring the incoming changed value.
 */
package app.movie.ui

import androidx.compose.runtime.Composer

class BooleanClickComposable(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val onLongClick: () -> Unit,
    @JvmField val modifier: Long,
    @JvmField val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        BooleanClickContent.render(enabled, onClick, onLongClick, modifier, composer, el.f0_2.c1(changedFlags or 1))
    }
}

/*
 * Holds every argument of one OptionPicker call and replays it against whatever composer it is
 * given, so the picker can be composed again with the same inputs.
 */
package player.options

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import screens.OptionPicker

internal class OptionSection(
    private val modifier: Modifier,
    private val label: String,
    private val selectedIndex: Int,
    private val items: List<String>,
    private val onSelect: (Int) -> Unit,
    private val testTag: String,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, and the
        // default mask is passed through unchanged.
        OptionPicker(
            modifier = modifier,
            topLabel = label,
            selectedIndex = selectedIndex,
            items = items,
            onSelect = onSelect,
            testTag = testTag,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            changed1 = defaultMask,
        )
    }
}

/*
 * Holds every argument of one OptionGroup call so that invoke can make the call again with the
 * stored values and change flags.
 */
package app.voucher.ui

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import components.OptionGroup

class OptionGroupContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val state: ScreenState,
    val label: String,
    val onClick: () -> Unit,
    val shape: a0.l_2,
    val colors: n1.m_2,
    val onReset: () -> Unit,
    val selected: Boolean,
    val checked: Boolean,
    val onSubmit: () -> Unit,
    val counter: Int,
    val onHelp: () -> Unit,
    val onInfo: () -> Unit,
    val onChange: (Boolean) -> Unit,
    val onSelectItem: (String) -> Unit,
    val onSelectOption: (Boolean) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is ignored. The first flag word is ORed with 1 before
     * updateChangedFlags, the second goes through updateChangedFlags as stored, and defaultFlags
     * passes unchanged, so the call uses the flags captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        OptionGroup(
            modifier,
            enabled,
            state,
            label,
            onClick,
            shape,
            colors,
            onReset,
            selected,
            checked,
            onSubmit,
            counter,
            onHelp,
            onInfo,
            onChange,
            onSelectItem,
            onSelectOption,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}

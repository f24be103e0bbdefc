/*
 * Stores the arguments of one OptionRow call and makes that call from invoke. It ignores invoke's
 * changed value and ORs 1 into the stored flags before updateChangedFlags.
 */
package app.voucher.ui

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import components.OptionRow

class OptionRowContent(
    val modifier: Modifier,
    val state: a0.l_2,
    val labelStyle: n1.m_2,
    val onSelect: (Int) -> Unit,
    val onDeselect: (Int) -> Unit,
    val label: String,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        OptionRow(
            modifier,
            state,
            labelStyle,
            onSelect,
            onDeselect,
            label,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

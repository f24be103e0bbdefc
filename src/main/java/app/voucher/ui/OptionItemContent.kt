/*
 * Builds the body of one option entry from the screen state. When the state is enabled, it shows
 * OptionTypeContent for the option's type. Otherwise it paints a gradient background and shows an
 * OptionGroup wired to the shared selected, value, enabled and checked states. Callbacks that
 * depend on onOptionSelected are remembered and rebuilt when it changes, while the three state
 * setters are remembered once. Each branch sits in its own replace group, so switching branches
 * swaps the whole subtree.
 */
package app.voucher.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.cms.OptionType
import components.OptionGroup
import components.OptionTypeContent
import helpers.RememberedLambdas
import palette.ColorShades
import setters.StateLambda
import theme.AppTheme
import b3.K

class OptionItemContent(
    val state: ScreenState,
    val onOptionSelected: (Option?) -> Unit,
    val onAction: () -> Unit,
    val shape: a0.l_2,
    val colors: n1.m_2,
    val onClick: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val selectedState: MutableState<Boolean>,
    val valueState: MutableState<String>,
    val enabledState: MutableState<Boolean>,
    val checkedState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 2, the masked value is 2 and the body is skipped if the composer allows it;
        // with 3, it is 3 and the body runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = this.state
            val empty = Composer.Empty
            val onOptionSelected = this.onOptionSelected
            if (state.enabled) {
                composer.startReplaceGroup(-1563769110)
                val fill = androidx.compose.foundation.layout.d_2.c
                // A missing option falls back to OptionType.undefined, so OptionTypeContent always
                // gets a type.
                val type = state.option?.type ?: OptionType.undefined
                composer.startReplaceGroup(919394179)
                val selectionChanged = composer.changed(onOptionSelected)
                val remembered = composer.rememberedValue()
                // The lambda is rebuilt when onOptionSelected changed or nothing is stored yet;
                // otherwise the stored one is reused, so OptionTypeContent keeps a stable
                // callback.
                val onTypeAction = (if (selectionChanged || remembered === empty) {
                    RememberedLambdas.create(27, onOptionSelected, composer)
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                OptionTypeContent(fill, type, onTypeAction, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1563243381)
                val modifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(Modifier)
                )
                // Four evenly spaced stops run primary, darkened primary, then secondary twice, so
                // the bottom third is flat secondary.
                val gradientColors = listOf(
                    AppTheme.colors(composer).primary,
                    ColorShades.darken(AppTheme.colors(composer).primary),
                    AppTheme.colors(composer).secondary,
                    AppTheme.colors(composer).secondary
                )
                val background = androidx.compose.foundation.a.d(
                    modifier,
                    androidx.compose.ui.graphics.Brush.verticalGradient(gradientColors),
                    null,
                    6
                )
                // Reading the four values during composition means a write to any of these states
                // recomposes this content, and OptionGroup gets the new values.
                val selected = selectedState.value
                val value = valueState.value
                val enabled = enabledState.value
                val checked = checkedState.value
                composer.startReplaceGroup(919452333)
                val selectionChanged = composer.changed(onOptionSelected)
                val remembered = composer.rememberedValue()
                val onSubmit = (if (selectionChanged || remembered === empty) {
                    RememberedLambdas.create(28, onOptionSelected, composer)
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                val counter = state.counter
                // State setters are created once and kept in the composition.
                composer.startReplaceGroup(919462896)
                // These slots are filled only when empty and are never compared with their state
                // objects, so each setter stays bound to the MutableState seen on first
                // composition.
                var onSelectedChange = composer.rememberedValue()
                if (onSelectedChange === empty) {
                    onSelectedChange = StateLambda(selectedState, 10)
                    composer.updateRememberedValue(onSelectedChange)
                }
                var onValueChange = b0.a.h(composer, false, 919465172)
                if (onValueChange === empty) {
                    onValueChange = StateLambda(valueState, 11)
                    composer.updateRememberedValue(onValueChange)
                }
                var onEnabledChange = b0.a.h(composer, false, 919467636)
                if (onEnabledChange === empty) {
                    onEnabledChange = StateLambda(enabledState, 12)
                    composer.updateRememberedValue(onEnabledChange)
                }
                composer.endReplaceGroup()
                // By the parameter names in OptionGroupContent, selected lands in the enabled
                // slot, value in label, enabled in selected and checked in checked. The two flag
                // words and the trailing 0 are fixed masks.
                OptionGroup(
                    background,
                    selected,
                    state,
                    value,
                    onAction,
                    shape,
                    colors,
                    onClick,
                    enabled,
                    checked,
                    onSubmit,
                    counter,
                    onRetry,
                    onDismiss,
                    onSelectedChange as (Boolean) -> Unit,
                    onValueChange as (String) -> Unit,
                    onEnabledChange as (Boolean) -> Unit,
                    composer,
                    1769984,
                    1794048,
                    0
                )
                composer.endReplaceGroup()
            }
        }
    }
}

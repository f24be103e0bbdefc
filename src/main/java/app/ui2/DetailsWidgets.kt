// app.ui2.DetailsWidgets: the selectable box and the plan option item as app.player.OptionItemComposable calls them
// (with the caller's composer), the dialog buttons (pc.k_2's) and the input field as app/dialogs/TodActivationDialog.kt
// calls them, and the plain dialog button of app/dialogs/DialogContent.kt.
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.details.OptionContent
import app.state.FieldState
import app1001.common.domain.model.cms.Option
import pc.k_2
import theme.AppTheme

object DetailsWidgets {
    /** A row of [content], on the theme's selected colour while [enabled]. */
    @JvmStatic
    fun SelectableBox(enabled: Boolean, modifier: Modifier, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, changed1: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier.background(if (enabled) AppTheme.colors.selectedColor else Color.Transparent), content = content)
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The plan card of [option] (app.details.OptionContent), dimmed while not [enabled]. */
    @JvmStatic
    fun OptionItem(option: Option, enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int) {
        val body: @Composable () -> Unit = { OptionContent(option, "", if (enabled) modifier else modifier.alpha(0.5f)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The app's primary button (pc.k_2's) in its compiled calling convention, its parameters under the names that
     * app/login/ui/ContinueButtonContent.kt's calls give them; pc.k_2 reads [enabled] as its fill-width flag and
     * [disabled] as its enabled flag, and [changed2] as the mask of defaulted parameters.
     */
    @JvmStatic
    fun PrimaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, customFormatter: String?, enabled: Boolean, disabled: Boolean,
        preventPlus: Boolean, customRegex: Color?, customSequence: Color?, atLength: Long, testTagText: String, composer: Composer,
        changed: Int, changed1: Int, changed2: Int,
    ) = k_2.s(text, onClick, modifier, customFormatter, enabled, disabled, preventPlus, customRegex, customSequence, atLength,
        testTagText, composer, changed, changed1, changed2)

    /** The app's secondary button (pc.k_2's) in its compiled calling convention. */
    @JvmStatic
    fun SecondaryButton(
        text: String, onClick: () -> Unit, testTag: String, modifier: Modifier?, enabled: Boolean, fontStyle: Boolean,
        busy: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = k_2.v(text, onClick, testTag, modifier, enabled, fontStyle, busy, composer, changed, mask)

    /** A full-width text field showing [value]: edits go to [onValueChange], focus changes to [onFocusChange]. */
    @JvmStatic
    fun TextInput(
        value: String, onValueChange: Function1<*, *>, onFocusChange: Function1<*, *>, state: FieldState, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            TextField(
                value, onValueChange as (String) -> Unit,
                Modifier.fillMaxWidth().onFocusChanged { (onFocusChange as (Boolean) -> Unit)(it.isFocused) }, enabled,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A material Button of [content] in [colors] in its compiled calling convention: a set bit of [mask] takes Button's
     * default for that parameter (0x4 enabled, 0x8 shape, 0x10 border, 0x40 contentPadding).
     */
    @JvmStatic
    fun DialogButton(
        modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: Shape?, border: BorderStroke?, colors: ButtonColors,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Button(
                onClick, modifier, enabled = mask and 0x4 != 0 || enabled,
                shape = if (mask and 0x8 != 0 || shape == null) MaterialTheme.shapes.small else shape,
                border = if (mask and 0x10 != 0) null else border, colors = colors,
                contentPadding = if (mask and 0x40 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

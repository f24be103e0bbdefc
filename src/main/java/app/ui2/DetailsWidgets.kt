// app.ui2.DetailsWidgets: the selectable box and the plan option item as app.player.OptionItemComposable calls them
// (with the caller's composer), the dialog buttons (pc.k_2's) and the input field as app/dialogs/TodActivationDialog.kt
// calls them; missing from the first commit.
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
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

    /** The app's primary button (pc.k_2's) in its compiled calling convention. */
    @JvmStatic
    fun PrimaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, secondaryText: String?, expanded: Boolean, enabled: Boolean,
        busy: Boolean, containerColor: Color?, contentColor: Color?, elevation: Long, testTag: String, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = k_2.s(text, onClick, modifier, secondaryText, expanded, enabled, busy, containerColor, contentColor, elevation, testTag,
        composer, changed, changed1, mask)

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
}

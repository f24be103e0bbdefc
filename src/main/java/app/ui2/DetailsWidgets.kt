// app.ui2.DetailsWidgets: the selectable box and the plan option item as app.player.OptionItemComposable calls them
// (with the caller's composer); missing from the first commit.
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.details.OptionContent
import app1001.common.domain.model.cms.Option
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
}

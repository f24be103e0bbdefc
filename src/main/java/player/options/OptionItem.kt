/*
 * Renders one row of a lazy option list. Given a row index, it builds that row's text with
 * padding, a click handler bound to the index, a numbered test tag, and a highlight colour for the
 * selected entry. The click handler is cached in the composition and rebuilt only when the select
 * callback or the index changes.
 */
package player.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.systemui.ColorPalette
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.coroutines.selects.ChangedFlagUtil
import theme.AppTheme

internal class OptionItem(
    private val items: List<String>,
    private val contentPadding: PaddingValues,
    private val onSelect: (Int) -> Unit,
    private val testTagPrefix: String,
    private val selectedIndex: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Indexes the list directly, so an index outside 0 until items.size throws.
        val item = items[index]
        composer.startReplaceGroup(-1043871392)
        val paddedModifier = Modifier.padding(contentPadding)
        composer.startReplaceGroup(1905993389)
        // Uses or rather than || so that both changed calls always run and record their values; a
        // new ClickCallback is built only when either value differs from the last composition.
        val onClick = composer.cache(composer.changed(onSelect) or composer.changed(index)) {
            ClickCallback(index, 0, onSelect)
        }
        composer.endReplaceGroup()
        // Tags are 1-based: index 0 with prefix p gives p_1.
        val itemModifier = paddedModifier.clickable(onClick = { onClick.invoke() }).testTag("${testTagPrefix}_${index + 1}")
        // Each branch opens its own group with a distinct key, and the single endReplaceGroup
        // below closes whichever group was opened.
        val color = if (index == selectedIndex) {
            composer.startReplaceGroup(1906002053)
            AppTheme.colors(composer).accent
        } else {
            composer.startReplaceGroup(1906003757)
            Color(ColorPalette.lighter(AppTheme.colors(composer).text.value.toLong()).toULong())
        }
        composer.endReplaceGroup()
        val fontSize = AppTheme.typography(composer).body
        val text: @Composable () -> Unit = { Text(text = item, modifier = itemModifier, color = color, lineHeight = 28.sp, style = fontSize) }
        ChangedFlagUtil.runIn(composer, text)
        composer.endReplaceGroup()
    }
}

// screens.OptionPicker: the player options' list of one kind (audio, subtitles or quality) in its compiled form,
// called with the composer by player/options/OptionSection.kt (its restart lambda) and OptionsColumn.kt.
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines.selects.ChangedFlagUtil
import player.options.OptionItem
import player.options.OptionSection
import theme.AppTheme

/**
 * [topLabel] over the [items], each row drawn by player.options.OptionItem (the one at
 * [selectedIndex] in the accent colour, a tap on row i runs [onSelect] with i, test tag "<testTag>_<i + 1>").
 */
fun OptionPicker(
    modifier: Modifier, topLabel: String, selectedIndex: Int, items: List<String>, onSelect: (Int) -> Unit,
    testTag: String, composer: Composer, changed: Int, changed1: Int,
) {
    composer.startRestartGroup(-1410336720)
    val body: @Composable () -> Unit = {
        Column(modifier) {
            Text(topLabel, Modifier.padding(16.dp), color = AppTheme.colors.text, style = AppTheme.typography.title)
            LazyColumn {
                items(items.size) { index ->
                    OptionItem(items, PaddingValues(horizontal = 16.dp, vertical = 4.dp), onSelect, testTag, selectedIndex)
                        .invoke(this, index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
    ChangedFlagUtil.runIn(composer, body)
    // The restart lambda is a kotlin.jvm.functions.Function2, so a Kotlin function type hands the call on to it.
    val restart = OptionSection(modifier, topLabel, selectedIndex, items, onSelect, testTag, changed, changed1)
    composer.endRestartGroup()?.updateScope { c, flags -> restart.invoke(c, flags) }
}

/*
 * Wraps content in one of three containers chosen by variant: ThemeContent for 0,
 * ThemeContentLayout for 1 and DetailsContent for any other value.
 */
package app.movie.ui

import androidx.compose.runtime.Composable
import common.DetailsContent
import common.ThemeContent

class ThemeDispatchWrapper(
    val content: @Composable () -> Unit,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> ThemeContent(content)
            1 -> ThemeContentLayout(content)
            else -> DetailsContent(content)
        }
    }
}

// app.movie.ui.SlotBar: androidx.compose.material.TopAppBar (title, modifier, navigationIcon, actions, backgroundColor,
// contentColor, elevation) in its compiled form, as app/movie/ui/ComposableThunk.kt (its restart lambda) calls it.
package app.movie.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.coroutines.selects.ChangedFlagUtil

object SlotBar {
    /** A set bit of [defaults] takes the library's default: 0x2 modifier, 0x4 no navigation icon, 0x8 no actions,
     *  0x10 primarySurface background, 0x20 its content colour, 0x40 the default elevation. */
    @Suppress("UNCHECKED_CAST")
    fun render(
        content: Function2<Composer, Int, Unit>, modifier: Modifier, navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?, backgroundColor: Long, contentColor: Long, elevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1213564870)
        val body: @Composable () -> Unit = {
            val background = if (defaults and 0x10 != 0) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
            TopAppBar(
                title = content as @Composable () -> Unit,
                modifier = if (defaults and 0x2 != 0) Modifier else modifier,
                navigationIcon = if (defaults and 0x4 != 0) null else navigationIcon as (@Composable () -> Unit)?,
                actions = if (defaults and 0x8 != 0 || actions == null) ({}) else actions as @Composable RowScope.() -> Unit,
                backgroundColor = background,
                contentColor = if (defaults and 0x20 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                elevation = if (defaults and 0x40 != 0) AppBarDefaults.TopAppBarElevation else elevation.dp,
            )
        }
        ChangedFlagUtil.runIn(composer, body)
        composer.endRestartGroup()?.updateScope(
            ComposableThunk(content, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation, changed, defaults),
        )
    }
}

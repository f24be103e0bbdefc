// app.ui.appColors: theme.appColors() (the app's colours provided by app.navigation.AppTheme) under the name
// the main screens use.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppColors

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = theme.appColors()

// Text colour over the background (the Material name the main screen uses).
val AppColors.onBackground: androidx.compose.ui.graphics.Color
    get() = text

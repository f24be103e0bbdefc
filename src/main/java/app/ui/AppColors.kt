// app.ui.appColors: theme.appColors() (the app's colours provided by app.navigation.AppTheme) under the name
// the main screens use.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppColors

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = theme.appColors()

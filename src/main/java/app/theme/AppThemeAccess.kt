// app.theme.appColors/appTypography: theme.appColors()/appTypography() (the app's theme values) under the names the
// detail rows use (app/details/ui).
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppColors
import theme.AppTypography

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = theme.appColors()

@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = theme.appTypography()

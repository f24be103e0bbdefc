/*
 * Supplies the login button's row content, showing a progress spinner or the login label depending
 * on the loading flag given at construction.
 */
package app.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import tv.app1001.android.R
import t2.e

internal class LoginButtonLambda(
    private val kind: Int,
    private val loading: Boolean,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
                // Loading is fixed for each instance, so a change in loading takes a new instance
                // before it shows.
                if (this.loading) {
                    // The spinner is sized to 24dp and tinted with the theme's onPrimary colour so
                    // it matches the button's content colour.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppTheme.colors.onPrimary,
                    )
                } else {
                    // The label uses the theme's labelMedium style enlarged to 18sp.
                    Text(
                        text = stringResource(R.string.login),
                        style = AppTheme.typography.labelMedium.copy(fontSize = 18.sp, fontWeight = t2.d0_2.e),
                    )
                }
            }

}

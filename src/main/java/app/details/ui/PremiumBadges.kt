// app.details.ui.PremiumBadges: the parts of the premium banner (PremiumContentGate): the button that asks to
// subscribe and the badge of the package that covers the content.
package app.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.subscription.PremiumContentType
import theme.AppTheme
import tv.app1001.android.R

object PremiumBadges {
    /** "Subscribe to watch": runs [onClick]. */
    @Composable
    fun action(onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.subscribeToWatch), color = AppTheme.colors.accent)
        }
    }

    /** The package of [contentType]; in the accent colour while [isSelected]. */
    @Composable
    fun show(contentType: PremiumContentType, isSelected: Boolean) {
        Text(
            contentType.packageType.name, Modifier.padding(horizontal = 16.dp),
            color = if (isSelected) AppTheme.colors.accent else AppTheme.colors.disabledText,
            style = AppTheme.typography.labelMedium,
        )
    }
}

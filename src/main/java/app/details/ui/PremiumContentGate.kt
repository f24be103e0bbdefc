/*
 * Shows a full-width premium banner only while isVisible is false. Passing true emits nothing. The
 * banner's header holds the PremiumBadges action wired to onClick. Its content shows the badges
 * for the given contentType and selection state.
 */
package app.details.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.premium.PremiumBanner
import app1001.common.domain.model.subscription.PremiumContentType

@Composable
fun PremiumContentGate(
    isVisible: Boolean,
    onClick: () -> Unit,
    isSelected: Boolean,
    contentType: PremiumContentType
) {
    // The banner is composed only on the false branch, so isVisible = true hides it entirely.
    if (!isVisible) {
        Column(modifier = Modifier.fillMaxWidth()) {
            PremiumBanner(
                modifier = Modifier.fillMaxWidth(),
                header = {
                    PremiumBadges.action(onClick = onClick)
                },
                content = {
                    PremiumBadges.show(
                        contentType = contentType,
                        isSelected = isSelected,
                    )
                }
            )
        }
    }
}

// app.legal.LegalLinksFooter: the row of legal links (terms of service, privacy policy) that
// app.auth.ui2.LoginPromptDialogContent draws in its mode 0.
package app.legal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import tv.app1001.android.R

/** The two links; a tap opens the terms ([onTermsClick]) or the privacy policy ([onPrivacyClick]). */
@Composable
fun LegalLinksFooter(onTermsClick: () -> Unit, onPrivacyClick: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.termsOfService), Modifier.clickable(onClick = onTermsClick), color = ThemeColors.current.primary)
        Text(stringResource(R.string.privacyPolicy), Modifier.clickable(onClick = onPrivacyClick), color = ThemeColors.current.primary)
    }
}

/*
 * Two overloads of one composable render parts of the OTP reset screen from a single UI state. The
 * RowScope overload shows either a progress spinner or a resend-code label with an optional
 * countdown. The AnimatedVisibilityScope overload shows an error message. The receiver scope at
 * the call site decides which overload runs. Neither keeps state of its own, and both read their
 * flags from the passed state on every recomposition.
 */
package otpreset

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.feature.auth.otpResetPassword.OtpUiState
import app1001.common.feature.auth.otpResetPassword.loading
import app1001.common.feature.auth.otpResetPassword.showTimer
import app1001.common.feature.auth.otpResetPassword.visible
import theme.AppColors.Companion.errorText as ErrorColor
import components.ResendCodeTimer
import theme.AppTheme
import tv.app1001.android.R

@Composable
fun RowScope.OtpDetailContent(uiState: OtpUiState) {
    // While the visible flag is set, a 24dp spinner replaces the whole resend row, label included.
    if (uiState.visible) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppTheme.colors.primary)
    } else {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.resendCode),
                style = AppTheme.typography.labelMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
            )
            if (uiState.showTimer) {
                // Forces left-to-right layout for the timer so its digits keep their order in
                // right-to-left locales.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    ResendCodeTimer(uiState)
                }
            }
        }
    }
}

@Composable
internal fun AnimatedVisibilityScope.OtpDetailContent(uiState: OtpUiState) {
    // When loading is set, the generic error text is shown; otherwise the invalid-code text is
    // shown.
    val text = if (uiState.loading) {
        stringResource(id = R.string.unknown_error_description)
    } else {
        stringResource(id = R.string.invalidOtp)
    }
    Text(
        text = text,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(color = ErrorColor, fontSize = 14.sp),
    )
}

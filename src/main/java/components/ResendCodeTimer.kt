// components.ResendCodeTimer: the countdown beside "Resend code" on the code step (otpreset/OtpDetailContent.kt).
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app1001.common.feature.auth.otpResetPassword.OtpUiState
import theme.AppTheme

/** The seconds left before a new code can be asked for, as mm:ss. */
@Composable
fun ResendCodeTimer(uiState: OtpUiState) {
    val seconds = uiState.timerValue.coerceAtLeast(0)
    Text(
        text = " %02d:%02d".format(seconds / 60, seconds % 60),
        style = AppTheme.typography.labelMedium.copy(fontSize = 16.sp),
    )
}

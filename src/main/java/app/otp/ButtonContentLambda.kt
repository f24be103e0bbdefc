/*
 * Supplies the composable bodies for two OTP screen slots, chosen by kind: an error message inside
 * an animated-visibility block, and the content of the resend-code button. Both read the
 * OtpValidationState given at construction, so different state needs a new instance before the
 * content changes. Kind 0 treats the scope as an AnimatedVisibilityScope, and any other kind
 * treats it as a RowScope.
 */
package app.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.otp2.OtpValidationState
import app.systemui.ColorPalette
import app.ui.CommonUtils
import tv.app1001.android.R
import t2.e

private class ButtonContentLambda(
    private val kind: Int,
    private val state: OtpValidationState,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // A scope of the wrong type for the kind fails the cast with ClassCastException during
            // composition.
            0 -> AnimatedVisibilityContent(scope as AnimatedVisibilityScope)
            else -> ButtonContent(scope as RowScope)
        }
    }

    @Composable
    fun AnimatedVisibilityContent(scope: AnimatedVisibilityScope) {
                // Shows the unknown-error description when the error is of unknown kind, and the
                // invalid-code message otherwise, centred in the error colour at 14sp.
                Text(
                    text = if (this.state.isUnknownError) stringResource(R.string.unknown_error_description)
                    else stringResource(R.string.invalidOtp),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = ColorPalette.errorText, fontSize = 14.sp),
                )
            }

    @Composable
    fun ButtonContent(scope: RowScope) {
                // While a resend request is loading, a 24dp spinner takes the place of both the
                // label and the timer.
                if (this.state.isResendLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = CommonUtils.currentThemeColors().secondaryButtonContent,
                    )
                } else {
                    Row(
                        horizontalArrangement = b0.o_2.e,
                        verticalAlignment = wc.a.L,
                    ) {
                        Text(
                            text = stringResource(R.string.resendCode),
                            style = CommonUtils.currentTypography().button.copy(fontSize = 16.sp, fontWeight = t2.d0_2.e),
                        )
                        // The timer appears only after a countdown has started; until then the row
                        // holds the label alone.
                        if (this@ButtonContentLambda.state.startCountDown) {
                            // The countdown is always laid out left to right
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                ResendTimerText(this@ButtonContentLambda.state)
                            }
                        }
                    }
                }
            }
}

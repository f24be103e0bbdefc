/*
 * Selects one of four section composables by kind: 0 is a category section, 1 is login, 2 is OTP
 * input, and any other value is a surface section. The enabled flag and onClick are passed to
 * every kind. Each kind reads only its own nullable fields with !!, so a caller must set exactly
 * those fields or composition fails with NullPointerException.
 */
package app.category.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.login.LoginScreenContent
import app.login.LoginState
import app.otp2.OtpValidationState
import app.otp2.OtpViewModel
import app1001.common.domain.model.subscription.PackageType
import app.category.CategoryDataState
import app.category.CategoryEvent
import app.movie.ui.h1_2

private class SectionLambda(
    private val kind: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val text: String? = null,
    private val content: (@Composable () -> Unit)? = null,
    private val state: CategoryDataState? = null,
    private val onSecondaryClick: (() -> Unit)? = null,
    private val onEvent: ((CategoryEvent) -> Unit)? = null,
    private val packageType: PackageType? = null,
    private val loginState: LoginState? = null,
    private val loginContent: LoginScreenContent? = null,
    private val otpState: OtpValidationState? = null,
    private val viewModel: OtpViewModel? = null,
    private val onInputChange: ((String) -> Unit)? = null,
    private val onAction: ((String) -> Unit)? = null,
    private val modifier: Modifier? = null,
    private val shape: Shape? = null,
    private val border: BorderStroke? = null,
    private val colors: h1_2? = null,
    private val contentPadding: PaddingValues? = null,
    private val rowContent: (@Composable RowScope.() -> Unit)? = null,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // The text, content, state, onSecondaryClick, onEvent and packageType fields must
                // all be set for this kind.
                CategorySection(
                    text!!,
                    content!!,
                    state!!,
                    enabled,
                    onClick,
                    onSecondaryClick!!,
                    onEvent!!,
                    packageType!!,
                )
                return
            }

            1 -> {
                // Login and OTP use the same onInputChange, onAction, text and onSecondaryClick
                // fields. Login also needs loginState and loginContent.
                LoginSection(
                    loginState!!,
                    enabled,
                    onInputChange!!,
                    onClick,
                    onAction!!,
                    text!!,
                    onSecondaryClick!!,
                    loginContent!!,
                )
                return
            }

            2 -> {
                // On top of the shared login fields, this kind needs otpState and viewModel.
                OtpInputSection(
                    otpState!!,
                    viewModel!!,
                    enabled,
                    onInputChange!!,
                    onClick,
                    onAction!!,
                    text!!,
                    onSecondaryClick!!,
                )
                return
            }

            else -> {
                // The border is passed without !!, so it may be null. The modifier, shape, colors,
                // contentPadding and rowContent fields are required.
                SurfaceSection(
                    modifier!!,
                    onClick,
                    enabled,
                    shape!!,
                    border,
                    colors!!,
                    contentPadding!!,
                    rowContent!!,
                )
                return
            }
        }
    }
}

/*
 * Draws one of five authentication or title layouts from the same untyped inputs, picked by
 * variant. Each layout casts content and extra to the types it needs, so callers must pair each
 * variant with matching values or the cast throws. passwordVisible is one shared flag whose role
 * changes with the layout. In layout 0 it picks the content alpha, in layout 1 it drives the title
 * placeholder, and in layouts 2 to 4 it goes to the password field. The three password layouts
 * share one pattern: title text, a password field wired to the state and an event callback, then
 * an error line formatted from a string resource.
 */
package app.movie.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.subscription.PremiumContentType
import com.google.accompanist.placeholder.material.placeholder
import components.PasswordTextField
import components.ResourceImage
import app.auth.createpassword.CreatePasswordState
import dimens.Dimensions
import enterpassword.EnterPasswordState
import app.resetpassword.model.ResetPasswordState
import theme.AppColors
import tv.app1001.android.R

class AuthScreenContent(
    private val content: Any?,
    private val extra: Any?,
    private val passwordVisible: Boolean,
    private val variant: Int,
) {
    /**
     * Stores the lambda as content and RowScopeInstance as extra with variant 0, so both casts in
     * ScreenZero always succeed for instances built this way.
     */
    constructor(passwordVisible: Boolean, function: @Composable RowScope.() -> Unit) :
        this(function, RowScopeInstance, passwordVisible, 0)

    @Composable
    operator fun invoke() {
        // Values 0 to 3 map to their own screens; any other value, including negatives, falls to
        // ScreenFour, so variant 7 or -1 draws the reset-password layout.
        when (variant) {
            0 -> ScreenZero()
            1 -> ScreenOne()
            2 -> ScreenTwo()
            3 -> ScreenThree()
            else -> ScreenFour()
        }
    }

    @Composable
    private fun ScreenZero() {
        // true gives ContentAlpha.high and false gives ContentAlpha.disabled; anything inside the
        // lambda that reads LocalContentAlpha picks up the choice.
        val spacing = if (passwordVisible) {
            ContentAlpha.high
        } else {
            ContentAlpha.disabled
        }
        CompositionLocalProvider(LocalContentAlpha provides spacing) {
            // The function-type cast is unchecked, so a wrong content value only fails when it is
            // invoked; extra must be a RowScope for the call below.
            val rowContent = content as @Composable RowScope.() -> Unit
            rowContent(extra as RowScope)
        }
    }

    @Composable
    private fun ScreenOne() {
        val modifier = Modifier.fillMaxWidth()
        // Variant 1 requires a String title in content and a PremiumContentType in extra, and
        // treats passwordVisible as the loading flag.
        val content = this.content as String
        val extra = this.extra as PremiumContentType
        val isLoading = passwordVisible
        // An empty title drops both the top spacer and the app logo with the title, but the
        // provider logos still follow their own flags; content "" with isOsn true shows only the
        // OSN logo.
        val isShow = content.length > 0
        Column(modifier = modifier) {
            if (isShow) {
                Spacer(
                    modifier = Modifier.height(Dimensions.topSpacing)
                )
            }
            // The two provider checks are independent, so both logos can stack, OSN above TOD.
            if (extra.isOsn) {
                ResourceImage(
                    Modifier
                        .padding(bottom = 4.dp)
                        .padding(horizontal = Dimensions.horizontalPadding),
                    R.drawable.osn_logo
                )
            }
            if (extra.isTod) {
                ResourceImage(
                    Modifier
                        .padding(bottom = 4.dp)
                        .padding(horizontal = Dimensions.horizontalPadding)
                        .height(20.dp)
                        .aspectRatio(1.8f),
                    R.drawable.tod_logo
                )
            }
            // Same test as isShow, so the spacer, app logo and title appear or vanish together.
            if (content.length > 0) {
                val painter = painterResource(R.drawable.logo_1001)
                Icon(
                    painter, "app_logo",
                    Modifier
                        .height(40.dp)
                        .aspectRatio(1.8f)
                        .padding(horizontal = 16.dp),
                    MaterialTheme.colors.c
                )
                val titleSmall = MaterialTheme.typography.b
                val titleFontSize = 24.sp
                // While isLoading is true the placeholder covers the title, with its colour taken
                // from AppColors.placeholderColor; the test tag lets UI tests find the title.
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.horizontalPadding)
                        .testTag("details_title")
                        .placeholder(
                            visible = isLoading,
                            color = AppColors.placeholderColor(MaterialTheme.colors.d)
                        ),
                    color = MaterialTheme.colors.f,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.e,
                    style = titleSmall
                )
            }
        }
    }

    @Composable
    private fun ScreenTwo() {
        val modifier = Modifier.padding(top = 100.dp)
        val arrangement = Arrangement.spacedBy(16.dp)
        // Variant 2 requires a CreatePasswordState in content and an event callback in extra; both
        // go straight into PasswordTextField.
        val state = content as CreatePasswordState
        val onEvent = extra as (Any?) -> Unit
        val isPasswordVisible = passwordVisible
        Column(modifier = modifier, verticalArrangement = arrangement) {
            val hasUppercase = stringResource(R.string.createPassword)
            val titleFontSize = 20.sp
            Text(
                text = hasUppercase,
                color = MaterialTheme.colors.f,
                fontSize = titleFontSize,
                fontWeight = FontWeight.e,
                textAlign = TextAlign.Center
            )
            val lowercase = stringResource(R.string.createSecurePassword)
            val descriptionFontSize = 16.sp
            Text(
                text = lowercase,
                color = MaterialTheme.colors.f,
                fontSize = descriptionFontSize,
                fontWeight = FontWeight.c,
                textAlign = TextAlign.Start
            )
            // The field gets the current password, the callback, the whole state and the
            // visibility flag; the tags keep it apart from the other two password screens in
            // tests.
            PasswordTextField(
                state.password, onEvent, state, isPasswordVisible,
                textFieldTag = "create_password_input_tf",
                toggleIconTag = "create_password_toggle_ic"
            )
            val authError = state.authError
            // Both conditions must hold: an authError while isError is false, or isError with a
            // null authError, shows no error line.
            if (authError != null && state.isError) {
                val values = authError.errorMessage
                val args2 = values.second
                // errorMessage is a pair of a string resource id and its format arguments, spread
                // into stringResource; a pair of an id and the array [8] gives that resource
                // formatted with 8.
                val content2 = stringResource(values.first, *args2)
                val modifier3 = Modifier.padding(start = 8.dp, top = 4.dp)
                val errorFontSize = 10.sp
                Text(
                    text = content2,
                    modifier = modifier3,
                    color = MaterialTheme.colors.k,
                    fontSize = errorFontSize,
                    textAlign = TextAlign.Start
                )
            }
        }
    }

    @Composable
    private fun ScreenThree() {
        // Variant 3 requires an EnterPasswordState, and unlike variants 2 and 4 it has no top
        // padding or fixed spacing, only the title's 16 dp bottom padding.
        val state = content as EnterPasswordState
        val onEvent = extra as (Any?) -> Unit
        val fillMaxWidth = passwordVisible
        Column {
            val padding = Modifier.padding(bottom = 16.dp)
            val str = stringResource(R.string.enterYourPassword)
            val titleFontSize = 18.sp
            Text(
                text = str,
                modifier = padding,
                color = MaterialTheme.colors.f,
                fontSize = titleFontSize,
                fontWeight = FontWeight.e,
                textAlign = TextAlign.Center
            )
            PasswordTextField(
                state.password, onEvent, state, fillMaxWidth,
                textFieldTag = "password_input_tf",
                toggleIconTag = "password_toggle_ic"
            )
            val errorMessageSource = state.errorMessageSource
            // The error source is checked for null first and isError second, so an error source
            // stays hidden until the state is flagged as an error.
            if (errorMessageSource != null) {
                val values = errorMessageSource.errorMessage
                val obj = values.first
                val rememberInsetsPaddingValues2 = values.second
                if (state.isError) {
                    val padding2 = Modifier.padding(bottom = 4.dp)
                    val message = stringResource(obj, *rememberInsetsPaddingValues2)
                    // The error line here is styled with AppColors.errorText at 14 sp and centred,
                    // while the other password screens use colors.k, start alignment and a padding
                    // offset.
                    val errorStyle = TextStyle(color = AppColors.errorText, fontSize = 14.sp)
                    Text(
                        text = message,
                        modifier = padding2,
                        textAlign = TextAlign.Center,
                        style = errorStyle
                    )
                }
            }
        }
    }

    @Composable
    private fun ScreenFour() {
        val modifier2 = Modifier.padding(top = 100.dp)
        val spaceBetween = Arrangement.spacedBy(16.dp)
        // Variant 4 and every out-of-range variant require a ResetPasswordState; the layout
        // mirrors ScreenTwo with the new-password strings and a 12 sp error line.
        val state = content as ResetPasswordState
        val onEvent = extra as (Any?) -> Unit
        val fillMaxWidth = passwordVisible
        Column(modifier = modifier2, verticalArrangement = spaceBetween) {
            val str = stringResource(R.string.CreateNewPassword)
            val titleFontSize = 18.sp
            Text(
                text = str,
                color = MaterialTheme.colors.f,
                fontSize = titleFontSize,
                fontWeight = FontWeight.e,
                textAlign = TextAlign.Center
            )
            val str2 = stringResource(R.string.createNewPasswordDescription)
            val descriptionFontSize = 16.sp
            Text(
                text = str2,
                color = MaterialTheme.colors.f,
                fontSize = descriptionFontSize,
                fontWeight = FontWeight.c,
                textAlign = TextAlign.Start
            )
            PasswordTextField(
                state.password, onEvent, state, fillMaxWidth,
                textFieldTag = "reset_password_tf",
                toggleIconTag = "reset_password_toggle_ic"
            )
            val authError = state.authError
            // As in ScreenTwo, the error shows only when authError is present and isError is set.
            if (authError != null && state.isError) {
                val values = authError.errorMessage
                val args = values.second
                val content2 = stringResource(values.first, *args)
                val padding2 = Modifier.padding(start = 8.dp, top = 4.dp)
                val errorFontSize = 12.sp
                Text(
                    text = content2,
                    modifier = padding2,
                    color = MaterialTheme.colors.k,
                    fontSize = errorFontSize,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

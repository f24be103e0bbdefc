// The sign-in destination (SignInRoute) of the app's graph, ours: the phone number step (the project's
// PhoneNumberViewModel), then the password sign-in for a number with a password (app.login2's LoginViewModel, v7.o_2,
// and its actions), or the sign-up of a number without one with a code sent by SMS and a password to create;
// "Forgot password?" resets the password with such a code (the steps in SignUpSteps.kt, over the project's
// OtpViewModel, CreatePasswordViewModel and ResetPasswordViewModel).
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.auth.ui2.LoginPromptDialogContent
import app.login.ui.ContinueButtonContent
import app.otp.LoginButtonLambda
import app.login2.LoginEvent
import app.login2.LoginViewModel
import app.login2.PasswordValidator
import app1001.common.domain.model.login.CountryCode
import login.phone.Login
import login.phone.OnCountryCodeChange
import login.phone.OnOtpForResetRequested
import login.phone.OnUserHasPassword
import login.phone.OnUsernameTextChange
import login.phone.PhoneNumberViewModel
import login.phone.onEvent
import login.phone.phoneNumber
import theme.appColors
import tv.app1001.android.R

/** The steps of the page, in the order a user meets them. */
internal enum class SignInStep { PHONE, PASSWORD, SIGN_UP_CODE, CREATE_PASSWORD, RESET_CODE, RESET_PASSWORD }

/** The form; [onSignedIn] runs once the sign-in (or sign-up, or reset) succeeded. */
@Composable
fun SignInPage(registry: ProviderRegistry, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit, onSignedIn: () -> Unit) {
    // As the component's view model factory builds them (ModuleProvider indexes 10 and 8).
    val phoneViewModel: PhoneNumberViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider10.get() as PhoneNumberViewModel
    }
    val viewModel: LoginViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider8.get() as LoginViewModel
    }
    val phoneState by phoneViewModel._state.collectAsState()
    val checking by phoneViewModel.isLoading.collectAsState()
    val state by viewModel.state.collectAsState()
    var step by remember { mutableStateOf(SignInStep.PHONE) }
    LaunchedEffect(phoneViewModel) {
        phoneViewModel.events.collect {
            when (it) {
                // The password step signs in with the checked number.
                is OnUserHasPassword -> {
                    viewModel.updateLoginUiState { copy(label = TextFieldValue(it.phoneNumber), isError = false, errorText = null) }
                    step = SignInStep.PASSWORD
                }
                is OnOtpForResetRequested -> step = SignInStep.SIGN_UP_CODE
            }
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            when (it) {
                LoginEvent.LoginSuccess -> onSignedIn()
                LoginEvent.Success -> step = SignInStep.RESET_CODE
            }
        }
    }
    val phoneNumber = phoneState.phoneNumber
    when (step) {
        SignInStep.SIGN_UP_CODE -> OtpStep(registry, phoneNumber, reset = false, { step = SignInStep.PHONE }) { step = SignInStep.CREATE_PASSWORD }
        SignInStep.RESET_CODE -> OtpStep(registry, phoneNumber, reset = true, { step = SignInStep.PHONE }) { step = SignInStep.RESET_PASSWORD }
        SignInStep.CREATE_PASSWORD -> CreatePasswordStep(registry, onSignedIn)
        SignInStep.RESET_PASSWORD -> ResetPasswordStep(registry, onSignedIn)
        SignInStep.PHONE -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.login), color = appColors().text)
            Text(stringResource(R.string.enterYourPhoneNumber), color = appColors().text)
            // The countries of the configuration; the chosen one's code goes before the number.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                phoneState.countryData.filterIsInstance<CountryCode>().forEach { country ->
                    val code = "+" + country.phoneCode
                    TextButton(onClick = { phoneViewModel.onEvent(OnCountryCodeChange(code)) }) {
                        Text("${country.englishName} $code", color = if (phoneState.countryCodeValue == code) appColors().accent else appColors().text)
                    }
                }
            }
            TextField(
                value = phoneState.userPhoneNumberTextFieldValue,
                onValueChange = { value -> phoneViewModel.onEvent(OnUsernameTextChange(value)) },
                modifier = Modifier.fillMaxWidth().testTag("phone_number_tf"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            phoneState.authError?.let { error ->
                Text(stringResource(error.errorMessage.first, *error.errorMessage.second), color = appColors().error)
            }
            // Continue is the phone-number button (ContinueButtonContent, kind 2): it clears focus, then checks the number.
            val focusManager = LocalFocusManager.current
            ContinueButtonContent(
                phoneState, checking != true && phoneState.userPhoneNumberTextFieldValue.text.isNotBlank(), focusManager,
            ) { phoneViewModel.onEvent(Login.INSTANCE) }.content(this, currentComposer, 0)
            // The sign-up notice and legal links under the phone step (LoginPromptDialogContent, mode 1).
            LoginPromptDialogContent(1, onTermsClick, onPrivacyClick)
        }
        SignInStep.PASSWORD -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.login), color = appColors().text)
            Text("+" + state.label.text.removePrefix("+"), color = appColors().text)
            Text(stringResource(R.string.enterYourPassword), color = appColors().text)
            TextField(
                value = state.password,
                onValueChange = { value -> PasswordValidator(value, viewModel)() },
                modifier = Modifier.fillMaxWidth().testTag("password_input_tf"),
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            val error = state.errorText
            if (state.isError && error != null) {
                Text(stringResource(error.errorMessage.first, *error.errorMessage.second), color = appColors().error)
            }
            Button(
                onClick = viewModel::login,
                enabled = !state.isButtonLoading && state.password.text.isNotEmpty(),
            ) {
                // The label is the login-button content: "Log in", a spinner while the sign-in runs.
                LoginButtonLambda(0, state.isButtonLoading)(this)
            }
            TextButton(onClick = viewModel::requestResetCode, enabled = !state.isButtonLoading) {
                Text(stringResource(R.string.forgotPassword))
            }
        }
    }
}

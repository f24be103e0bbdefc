// The code and password steps of the sign-in page (ours): the code sent by SMS (the project's OtpViewModel,
// ModuleProvider index 7), the password of a new account (CreatePasswordViewModel, index 1) and the new password
// of a reset (ResetPasswordViewModel, index 14), each built as the component's view model factory builds it.
package app.signin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.login.ui.ContinueButtonContent
import app.auth.createpassword.CreatePasswordViewModel
import app.auth.createpassword.OnSubmitPassword
import app.auth.createpassword.onEvent
import app.otp.ActionThenCallbackLambda
import app.otp2.OnRequestNewCode
import app.otp2.OnUpdateOTPCode
import app.otp2.OnUpdateStateForOTPField
import app.otp2.OnValidateOTPCode
import app.otp2.OtpEvent
import app.otp2.OtpViewModel
import app.resetpassword.model.OnConfirmResetPassword
import app.resetpassword.model.OnResetPasswordSuccess
import app.resetpassword.model.ResetPasswordViewModel
import app.resetpassword.model.onEvent
import app1001.common.domain.model.login.PasswordRegexRule
import otpreset.CallbackInvoker
import otpreset.EventCollector
import otpreset.EventProcessorRef
import otpreset.OtpDetailContent
import otpreset.ResendCodeEffect
import theme.appColors
import tv.app1001.android.R

private fun ProviderRegistry.component(handle: androidx.lifecycle.SavedStateHandle) =
    ViewModelComponent(providers, coreModule, handle)

/**
 * The code sent to [phoneNumber]: a sign-up asks for it here, a reset has had it sent already (so only the resend
 * countdown starts). [onValidated] runs once the middleware accepted the code; [onChangeNumber] goes back to the number.
 */
@Composable
internal fun OtpStep(registry: ProviderRegistry, phoneNumber: String, reset: Boolean, onChangeNumber: () -> Unit, onValidated: () -> Unit) {
    val viewModel: OtpViewModel = viewModel(key = "otp-$reset") {
        registry.component(createSavedStateHandle()).provider7.get() as OtpViewModel
    }
    val state by viewModel.stateFlow.collectAsState()
    val checking by viewModel.isLoading.collectAsState()
    // A reset's code step is the otpreset one: its start effect restarts the countdown, and each
    // accepted code goes on.
    LaunchedEffect(viewModel) {
        if (reset) CallbackInvoker(EventProcessorRef(viewModel))(this) else viewModel.onEvent(OnRequestNewCode(phoneNumber))
        EventCollector(viewModel, onValidated)(this)
    }
    // A code sent (isOtpRequestSuccess) restarts the countdown: otpreset's ResendCodeEffect.
    LaunchedEffect(state.isOtpRequestSuccess) { ResendCodeEffect(state, EventProcessorRef(viewModel))(this) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.enterOtpCode, "+" + phoneNumber.removePrefix("+")), color = appColors().text)
        TextField(
            value = state.code,
            onValueChange = { value ->
                viewModel.onEvent(OnUpdateOTPCode(value))
                viewModel.onEvent(OnUpdateStateForOTPField.instance)
            },
            modifier = Modifier.fillMaxWidth().testTag("otp_validation_tf"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        // The wrong code or failed request message, and the resend row, are otpreset's OtpDetailContent.
        AnimatedVisibility(state.isError || state.isOtpRequestError) { OtpDetailContent(state) }
        Button(
            onClick = { viewModel.onEvent(OnValidateOTPCode(phoneNumber)) },
            enabled = checking != true && state.code.isNotEmpty(),
        ) {
            Text(stringResource(R.string.continueButton))
        }
        // The resend waits for the countdown (the configuration's resendOTPTimer).
        TextButton(
            onClick = { viewModel.onEvent(OnRequestNewCode(phoneNumber)) },
            enabled = !state.startCountDown && !state.isOtpRequestLoading,
        ) {
            OtpDetailContent(state)
        }
        // The change-number click: counted by the view model, then back to the number.
        TextButton(onClick = ActionThenCallbackLambda(0, { viewModel.onEvent(it as OtpEvent) }, onChangeNumber)) {
            Text(stringResource(R.string.changeYourPhoneNumber))
        }
    }
}

/** The password of a new account; [onDone] runs once it is set (the user is then signed in). */
@Composable
internal fun CreatePasswordStep(registry: ProviderRegistry, onDone: () -> Unit) {
    val viewModel: CreatePasswordViewModel = viewModel {
        registry.component(createSavedStateHandle()).provider1.get() as CreatePasswordViewModel
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(state.isPasswordCreateSuccess) { if (state.isPasswordCreateSuccess) onDone() }
    val scope = rememberCoroutineScope()
    val onContinue = { viewModel.onEvent(OnSubmitPassword.INSTANCE) }
    PasswordForm(
        R.string.createPassword, R.string.createSecurePassword, state.passwordTextFieldValue,
        { viewModel.onEvent(app.auth.createpassword.PasswordChanged(it)) }, "create_password", state.passwordRules,
        state.authError?.errorMessage?.takeIf { state.isError }, state.isContinueButtonEnable, onContinue,
    ) {
        // The rules and Continue are the create-password column (ContinueButtonContent, kind 1).
        ContinueButtonContent(state, scope, onContinue, state.isContinueButtonEnable).content(this, currentComposer, 0)
    }
}

/** The new password of a reset; [onDone] runs once it is set (the user is then signed in). */
@Composable
internal fun ResetPasswordStep(registry: ProviderRegistry, onDone: () -> Unit) {
    val viewModel: ResetPasswordViewModel = viewModel {
        registry.component(createSavedStateHandle()).provider14.get() as ResetPasswordViewModel
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it == OnResetPasswordSuccess.INSTANCE) onDone() }
    }
    PasswordForm(
        R.string.CreateNewPassword, R.string.createNewPasswordDescription, state.passwordTextFieldValue,
        { viewModel.onEvent(app.resetpassword.model.PasswordChanged(it)) }, "reset_password", state.passwordRules,
        state.authError?.errorMessage?.takeIf { state.isError }, state.enableContinueButton,
        { viewModel.onEvent(OnConfirmResetPassword.INSTANCE) },
    )
}

/**
 * A new password: the field (tagged `<tag>_input_tf`), the rules it meets, the error and Continue (`<tag>_continue_button`);
 * [rulesAndContinue], when given, draws the rules and Continue under the error instead.
 */
@Composable
private fun PasswordForm(
    title: Int, description: Int, password: TextFieldValue, onPasswordChange: (TextFieldValue) -> Unit, tag: String,
    rules: List<*>, error: Pair<Int, Array<Any>>?, continueEnabled: Boolean, onContinue: () -> Unit,
    rulesAndContinue: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(title), color = appColors().text)
        Text(stringResource(description), color = appColors().text)
        TextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth().testTag("${tag}_input_tf"),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        if (rulesAndContinue == null) PasswordRules(rules)
        if (error != null) Text(stringResource(error.first, *error.second), color = appColors().error)
        if (rulesAndContinue != null) rulesAndContinue() else Button(onClick = onContinue, enabled = continueEnabled, modifier = Modifier.testTag("${tag}_continue_button")) {
            Text(stringResource(R.string.continueButton))
        }
    }
}

/** The middleware's password rules (pairs of rule and whether the typed password meets it), a met one in the accent colour. */
@Composable
private fun PasswordRules(rules: List<*>) {
    rules.filterIsInstance<Pair<*, *>>().forEach { (rule, met) ->
        val key = (rule as? PasswordRegexRule)?.key ?: return@forEach
        Text(key, color = if (met == true) appColors().accent else appColors().disabledText)
    }
}

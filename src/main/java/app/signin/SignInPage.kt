// The sign-in destination (SignInRoute) of the app's graph: the phone number and password form of the password
// sign-in, driven by app.login2's LoginViewModel (v7.o_2, built as the component builds it) and its actions.
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.actions.ViewModelComponent
import app.login2.LoginEvent
import app.login2.LoginViewModel
import app.login2.PasswordValidator
import theme.appColors
import tv.app1001.android.R

/** The form; [onSignedIn] runs once the sign-in succeeded. */
@Composable
fun SignInPage(registry: ProviderRegistry, onSignedIn: () -> Unit) {
    // As the component's view model factory builds it (ModuleProvider index 8).
    val viewModel: LoginViewModel = viewModel {
        ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider8.get() as LoginViewModel
    }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it == LoginEvent.LoginSuccess) onSignedIn() }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.login), color = appColors().text)
        Text(stringResource(R.string.enterYourPhoneNumber), color = appColors().text)
        TextField(
            value = state.label,
            onValueChange = { value -> viewModel.updateLoginUiState { copy(label = value, isError = false, errorText = null) } },
            modifier = Modifier.fillMaxWidth().testTag("phone_number_tf"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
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
            enabled = !state.isButtonLoading && state.label.text.isNotBlank() && state.password.text.isNotEmpty(),
        ) {
            Text(stringResource(R.string.continueButton))
        }
    }
}

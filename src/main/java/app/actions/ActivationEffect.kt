/*
 * Reports the end of the splash screen to the event callback once activation becomes enabled, and
 * again each time it turns on.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlin.reflect.KFunction1
import activation.MainActivityEvent
import activation.OnSplashScreenCompleted

/**
 * Reports the end of the splash screen once activation is enabled.
 */
@Composable
fun ActivationEffect(
eventCallback: KFunction1<MainActivityEvent, Unit>,
activationEnabledState: MutableState<Boolean>
) {
// Keying on the flag restarts the effect only when it changes, so a recomposition with the same
// value sends no second event.
LaunchedEffect(activationEnabledState.value) {
    if (activationEnabledState.value) {
        eventCallback(OnSplashScreenCompleted.INSTANCE)
    }
}
}

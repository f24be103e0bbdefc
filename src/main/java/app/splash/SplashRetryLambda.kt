/*
 * Renders a retry composable chosen by kind and passes it action: kind 0 gives RetryScreen, and
 * any other value gives RetryPrompt.
 */
package app.splash

import androidx.compose.runtime.Composable
import components.RetryPrompt
import components.RetryScreen

internal class SplashRetryLambda(
    private val action: () -> Unit,
    val changed: Int,
    val flags: Int,
    private val kind: Int,
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> RetryScreen(action)
            else -> RetryPrompt(action)
        }
    }
}

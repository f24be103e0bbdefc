/*
 * Suspends for 100 milliseconds, then sets the given flag to true.
 */
package app.auth.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlag(flag: MutableState<Boolean>) {
    delay(100)
    flag.value = true
}

/*
 * Loops until the scope is cancelled, each time replacing the shared program list state with
 * copies that carry recomputed remaining times.
 */
package app.cyneren.ui

import androidx.compose.runtime.MutableState
import app1001.common.domain.model.Program
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import util.TestTagModifier

// Refreshes each program's time left until its end once per second.
suspend fun ProgramCountdownCoroutine(scope: CoroutineScope, programsState: MutableState<List<Program>>) {
    while (scope.isActive) {
        val updatedPrograms = programsState.value.map { program ->
            val remaining = program.endTime - TestTagModifier.now()
            // A program past its end gets a negative remainder, since nothing clamps the
            // difference.
            program.copy(remainingMillis = remaining)
        }
        programsState.value = updatedPrograms
        delay(1000L)
    }
}

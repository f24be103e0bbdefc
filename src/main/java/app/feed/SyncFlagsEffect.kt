/*
 * Raises each of three flags when the matching create-password state field is set. Flags are only
 * ever set to true here, so this effect never clears any of them.
 */
package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.createpassword.CreatePasswordState
import kotlinx.coroutines.CoroutineScope

class SyncFlagsEffect(
    val uiState: State<CreatePasswordState>,
    val dismissState: MutableState<Boolean>,
    val onConfirm: MutableState<Boolean>,
    val content: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.isError) dismissState.value = true
        if (uiState.value.isLoading) onConfirm.value = true
        if (uiState.value.isSkipForNow) content.value = true
    }
}

/*
 * Starts loading auto-play for the asset carried by an OnAutoPlay event.
 */
package activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SourceSaveLauncher(
    private val viewModel: HomeViewModel,
    private val source: HomeUiEvent
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the event is any other HomeUiEvent.
        val assetId = (source as HomeUiEvent.OnAutoPlay).assetId
        viewModel.viewModelScope.launch {
            AutoPlayLoader(viewModel, assetId)()
        }
    }
}

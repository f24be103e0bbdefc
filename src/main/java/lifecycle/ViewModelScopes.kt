// lifecycle.ViewModelScopes: androidx.lifecycle.ViewModelKt (getViewModelScope) under an invented readable name.
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    /** ViewModelKt.getViewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

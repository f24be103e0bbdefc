// viewmodel.ViewModelScopes: androidx.lifecycle.ViewModelKt (getViewModelScope) under an invented readable name.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    /** ViewModelKt.getViewModelScope. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

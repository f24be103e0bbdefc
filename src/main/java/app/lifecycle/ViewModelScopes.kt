// app.lifecycle.ViewModelScopes: androidx.lifecycle.ViewModelKt (getViewModelScope) under an invented readable name.
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    /** ViewModelKt.getViewModelScope. */
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

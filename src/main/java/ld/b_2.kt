// ld.b_2: androidx.lifecycle.ViewModelKt (getViewModelScope) under its obfuscated name.
package ld

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object b_2 {
    /** ViewModelKt.getViewModelScope. */
    @JvmStatic
    fun M(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

// app.text.resources.ComposeStrings: ResourceStrings.getString (its Java form takes the Composer) as the composable
// that Kotlin callers name ResourceStrings.getString(id = ...).
package app.text.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ComposeStrings {
    @Composable
    fun getString(id: Int): String = ResourceStrings.getString(id, currentComposer, 0)
}

// app.text.resources.ComposeStrings: ResourceStrings.getString (its Java form takes the Composer) as the composable
// that Kotlin callers name ResourceStrings.getString(id = ...), and getString2 (app/movie/tabs/TabRowContent.kt's name).
package app.text.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ComposeStrings {
    @Composable
    fun getString(id: Int): String = ResourceStrings.getString(id, currentComposer, 0)

    @Composable
    fun getString2(id: Int): String = getString(id)
}

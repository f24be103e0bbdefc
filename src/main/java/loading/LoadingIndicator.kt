// loading.LoadingIndicator: the loader (SharedComposables.LoaderDialog) centred over the whole screen.
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cyneren.ui.SharedComposables

@Composable
fun LoadingIndicator() {
    // fillMaxSize makes the box take all the space its parent allows, and Center puts the loader
    // in the middle of that space rather than at its top-left corner.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SharedComposables.LoaderDialog()
    }
}

package shapes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The shapes of the Material theme the app's screens run in (cards use [Shapes.large]). */
val appShapes: Shapes
    @Composable @ReadOnlyComposable get() = MaterialTheme.shapes

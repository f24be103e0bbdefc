// app.movie.ui.ContainerLambda: the container slot of androidx.compose.material.OutlinedTextField (TextFieldDefaults.BorderBox) under the name a renamer gave it, as a (Composer, changed) lambda.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.movie.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** Draws TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape); kind 0 is the only variant. */
class ContainerLambda(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val colors: TextFieldColors,
    val shape: Shape,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
        }
        // A composable lambda compiles to a Function2 of (Composer, changed).
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

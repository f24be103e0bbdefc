/*
 * Suspends by calling b on the given w1_2 target.
 */
package app.dialogs

import t0.w1_2
import t0.b
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun RatingDelayEffect(target: w1_2) {
    target.b()
}

/*
 * Draws baseContent together with an optional lambda through one of three o0.n6_2 calls, chosen by
 * whether optionalContent is null and by useAlternate. Variants form a chain: 2 or more provide
 * ContentAlpha.high and re-enter as 1, 1 applies typography j and re-enters as 0, and 0 does the
 * drawing.
 */
package app.movie.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ConditionalContentLambda(
    private val optionalContent: (@Composable () -> Unit)?,
    private val baseContent: @Composable () -> Unit,
    private val useAlternate: Boolean,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // A null optionalContent always takes the e call and ignores useAlternate;
                // otherwise useAlternate picks c over d.
                if (optionalContent == null) {
                    o0.n6_2.e(baseContent)
                } else if (useAlternate) {
                    o0.n6_2.c(baseContent, optionalContent)
                } else {
                    o0.n6_2.d(baseContent, optionalContent)
                }
            }

            1 -> ProvideTextStyle(MaterialTheme.typography.j) {
                ConditionalContentLambda(
                    optionalContent,
                    baseContent,
                    useAlternate,
                    0
                )()
            }

            else -> CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                // Each wrapper builds a fresh instance with the same inputs and a lower variant,
                // so the nesting always ends at variant 0.
                ConditionalContentLambda(
                    optionalContent,
                    baseContent,
                    useAlternate,
                    1
                )()
            }
        }
    }
}

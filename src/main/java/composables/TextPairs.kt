// composables: the two-text composables that the merged lambdas call with their composer
// (app/fragment/EpisodeQueryLambda.kt, LabelledContentLambda.kt).
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [first] above [second]. */
fun TextPair(first: String, second: String, composer: Composer) {
    val body: @Composable () -> Unit = { Column { Text(first); Text(second) } }
    // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** [label] with [args] put into its placeholders, above [subtitle] when there is one. */
fun FormattedTextPair(label: String, subtitle: String?, composer: Composer, vararg args: Any?) {
    val body: @Composable () -> Unit = {
        Column {
            Text(String.format(label, *args))
            if (subtitle != null) Text(subtitle)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

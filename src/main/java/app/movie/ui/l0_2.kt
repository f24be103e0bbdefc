// app.movie.ui.l0_2: the first item of the details lazy column (app/details/ui/LazyColumnContent): the header over
// the first section, in [modifier]; l0_2 is the R8 name of the project's item lambda.
package app.movie.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class l0_2(
    val modifier: Modifier,
    val header: @Composable (Any?) -> Unit,
    val section: @Composable () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /** Draws the item in the caller's [composer]; the header is handed the item's [scope]. */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier) {
                header(scope)
                section()
            }
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/*
 * Emits eleven lazy list items in a fixed order. The first item passes modifier, header and
 * section1 to l0_2. Each later item wraps one of section2 to section11 in ItemContentLambda and
 * renders it through renderItem. Implementing (LazyListScope) -> Unit lets an instance be passed
 * wherever a LazyListScope content lambda is expected.
 */
package app.details.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.movie.ui.l0_2

class LazyColumnContent(
    val modifier: Modifier,
    val header: @Composable (Any?) -> Unit,
    val section1: @Composable () -> Unit,
    val section2: @Composable () -> Unit,
    val section3: @Composable () -> Unit,
    val section4: @Composable () -> Unit,
    val section5: @Composable () -> Unit,
    val section6: @Composable () -> Unit,
    val section7: @Composable () -> Unit,
    val section8: @Composable () -> Unit,
    val section9: @Composable () -> Unit,
    val section10: @Composable () -> Unit,
    val section11: @Composable () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The l0_2 instance is invoked with the item scope, the current composer and a changed
            // value of 0.
            item { l0_2(modifier, header, section1).invoke(this, currentComposer, 0) }
            // No item has a key, so every item is identified by its position in this sequence.
            item { ItemContentLambda(section2, 2).renderItem(this) }
            item { ItemContentLambda(section3, 3).renderItem(this) }
            item { ItemContentLambda(section4, 4).renderItem(this) }
            item { ItemContentLambda(section5, 5).renderItem(this) }
            item { ItemContentLambda(section6, 6).renderItem(this) }
            item { ItemContentLambda(section7, 7).renderItem(this) }
            item { ItemContentLambda(section8, 8).renderItem(this) }
            item { ItemContentLambda(section9, 9).renderItem(this) }
            // The codes wrap to 0 and 1 here, matching the last digit of 10 and 11; renderItem
            // never reads code, so the values do not change what is drawn.
            item { ItemContentLambda(section10, 0).renderItem(this) }
            item { ItemContentLambda(section11, 1).renderItem(this) }
        }
    }
}

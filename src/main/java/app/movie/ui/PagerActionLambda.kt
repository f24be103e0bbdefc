/*
 * A no-argument action whose behaviour and field types depend on variant. Fields are stored as
 * Any? and cast only at invoke time, so each variant relies on its constructor call filling them
 * with the matching types. The secondary constructor builds the pager variant, 2, from a page, a
 * pager state, a callback and a coroutine scope.
 */
package app.movie.ui

import android.view.View
import com.google.accompanist.pager.PagerState
import common.handleRootView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerActionLambda(
    val first: Any?,
    val second: Any?,
    val page: Int,
    val third: Any?,
    val variant: Int,
) : () -> Unit {

    constructor(
        page: Int,
        pagerState: PagerState,
        onPageSelected: () -> Unit,
        coroutineScope: CoroutineScope,
    ) : this(pagerState, onPageSelected, page, coroutineScope, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A field of the wrong type for its variant throws ClassCastException only when the action
        // runs, not when it is built.
        when (variant) {
            0 -> handleRootView(
                (first as View).rootView,
                (second as g2.v1_2).a as e2.t_2,
                page,
                StateCallback(third as w0.f1_2, 1),
            )

            1 -> {
                (first as (Any?, Int) -> Unit)((second as t7.a).b, page)
                (third as (Boolean) -> Unit)(false)
            }

            else -> {
                val pagerState = first as PagerState
                // Tapping the page already shown runs the callback instead of scrolling. Any other
                // page is scrolled to with animation in a coroutine on the given scope, so invoke
                // returns before the scroll finishes.
                if (page == pagerState.currentPage) {
                    (second as () -> Unit)()
                } else {
                    (third as CoroutineScope).launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            }
        }
    }
}

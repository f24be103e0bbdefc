package app.movie.ui

class AwaitLayoutCoroutine(
    val animatable: ScrollController,
    val targetOffset: Int,
) : suspend (el.e0_2) -> Unit {
    override suspend fun invoke(scope: el.e0_2) {
        val scrollState = animatable.scrollState
        val spec = ScrollDefaults.animationSpec
        // Reads the current scroll position just before animating, so the distance is correct even
        // if the position moved since creation; a target equal to current gives a zero-length
        // scroll.
        val current = scrollState.b()
        // Scrolls by the distance still missing to the target offset.
        el.f0_2.C(scrollState, targetOffset - current, spec)
    }
}

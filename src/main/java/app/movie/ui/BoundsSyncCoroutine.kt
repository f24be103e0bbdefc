/*
 * Copies the four target values from a StateValues into a FloatAnimatableState, then calls snapTo
 * so the animated value is brought to whichever target matches that state's current interaction.
 */
package app.movie.ui

class BoundsSyncCoroutine(
    @JvmField val animatableState: FloatAnimatableState,
    @JvmField val values: StateValues,
) : suspend (el.e0_2) -> Unit {

    override suspend fun invoke(scope: el.e0_2) {
        val defaultValue = values.defaultValue
        val firstValue = values.firstValue
        val secondValue = values.secondValue
        val thirdValue = values.thirdValue
        animatableState.defaultValue = defaultValue
        animatableState.firstValue = firstValue
        animatableState.secondValue = secondValue
        animatableState.thirdValue = thirdValue
        animatableState.snapTo()
    }
}

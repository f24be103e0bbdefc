package app.flow2

import androidx.compose.ui.unit.Constraints
import app.details.DetailsState
import coil.size.Dimension
import coil.size.Size as CoilSize
import androidx.compose.ui.geometry.Size
import app.player.PlayerViewState
import app.programdetails.ProgramDetailsViewState
import app.channel.session.ProgramListViewState
import k8.SearchScreenViewState
import app.show.detail.ShowDetailViewState
import app.splash.SplashState
import app.state.StateUpdate
import app1001.common.domain.model.ApplicationPreferences
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the operator selected by [caseIndex] to each received value and
 * forwards the result to [downstream].
 */
public class TransformingCollector(
    @JvmField public val downstream: FlowCollector<Any?>,
    @JvmField public val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Every branch casts value to the type it expects; a value of another type throws
     * ClassCastException, which ends collection.
     */
    override suspend fun emit(value: Any?) {
        // A caseIndex outside 0..22 falls to the last branch, which needs a Collection and emits a
        // List copy of it.
        when (caseIndex) {
            0 -> {
                // map { it.localeCode }
                downstream.emit(value.let { (it as (ApplicationPreferences)).localeCode })
            }

            // An empty id drops the value without emitting anything, so the downstream sees fewer
            // elements than arrive upstream.
            1 -> {
                // filter { it.id.isNotEmpty() }
                (value as Channel).takeIf { it.id.isNotEmpty() }?.let { downstream.emit(it) }
            }

            2 -> {
                // filter { it.id.isNotEmpty() }
                (value as Program).takeIf { it.id.isNotEmpty() }?.let { downstream.emit(it) }
            }

            3 -> {
                // map { it.channel }
                downstream.emit(value.let { (it as (ProgramDetailsViewState)).channel })
            }

            4 -> {
                // map { it.program }
                downstream.emit(value.let { (it as (ProgramDetailsViewState)).program })
            }

            5 -> {
                // map { (show to season) to page.containerList }
                value.let { (it as (ShowDetailViewState)) }
                    .let { state ->
                        downstream.emit((state.show to state.selectedSeason to state.page.containerList))
                    }
            }

            // When several episodes share the greatest lastWatchedAt, the first of them in list
            // order is emitted.
            6 -> {
                // map { the most recently watched episode, or null for an empty list }
                downstream.emit((value as (List<Episode>)).maxByOrNull { it.lastWatchedAt })
            }

            7 -> {
                // map { it.availableLocales }
                downstream.emit(value.let { (it as (ApplicationConfiguration)).availableLocales })
            }

            8 -> {
                // filter { it.selectedChannelId.isNotEmpty() }
                (value as ProgramListViewState).takeIf { it.selectedChannelId.isNotEmpty() }
                    ?.let { downstream.emit(it) }
            }

            9 -> {
                // all results when no type is selected, otherwise the results of the selected types
                val c = value as SearchScreenViewState
                val states = listOf(c.movieResultsViewState, c.showResultsViewState, c.seriesResultsViewState)
                // Only the no-selection branch includes resultsViewState.container, so selecting
                // all three types can yield fewer items than selecting none.
                val list = if (c.selectedTypes.isEmpty()) {
                    c.resultsViewState.container +
                            c.movieResultsViewState.items +
                            c.showResultsViewState.items +
                            c.seriesResultsViewState.items
                } else {
                    // Types are read as indexes into movie, show, series results; an index outside
                    // 0..2 adds nothing instead of throwing.
                    c.selectedTypes.flatMap { states.getOrNull(it)?.items ?: emptyList() }
                }
                // The same item can come from the combined container and a per-type list, or from
                // a type selected twice; distinct keeps the first copy in encounter order.
                downstream.emit(list.distinct())
            }

            10 -> {
                // map { it.localeCode }
                downstream.emit(value.let { (it as (ApplicationPreferences)).localeCode })
            }

            // Both sides must reach 0.5, so an offset of (0.4, 10.0) is dropped while (0.5, 10.0)
            // becomes dp(1) by dp(10), since 0.5 rounds up.
            11 -> {
                // Unspecified maps to Size.ORIGINAL; sides of at least 0.5 map to rounded dimensions
                // (non-finite sides become undefined); anything else is dropped
                value.let { it as (Size) }
                    .let { offset -> if (offset == Size.Unspecified) CoilSize.ORIGINAL else if (offset.width >= 0.5 && offset.height >= 0.5) CoilSize(offset.width.takeIf { it.isFinite() }?.let { Dimension(it.roundToInt()) } ?: Dimension.Undefined, offset.height.takeIf { it.isFinite() }?.let { Dimension(it.roundToInt()) } ?: Dimension.Undefined) else null }
                    ?.let { downstream.emit(it) }
            }

            // Each side is checked on its own: constraints with a bounded width but no bounded height
            // yield a size of Dimension(maxWidth) and Dimension.Undefined.
            12 -> {
                // Zero constraints are dropped; unbounded sides become undefined dimensions
                if (!(value as Constraints).isZero) {
                    CoilSize(if ((value as Constraints).hasBoundedWidth) Dimension((value as Constraints).maxWidth) else Dimension.Undefined, if ((value as Constraints).hasBoundedHeight) Dimension((value as Constraints).maxHeight) else Dimension.Undefined)
                        .let { downstream.emit(it) }
                }
            }

            13 -> {
                // filterNotNull
                value?.let { downstream.emit(it) }
            }

            14 -> {
                // map { it.animationCompleted && it.requestCompleted }
                downstream.emit((value as SplashState).let { it.animationCompleted && it.requestCompleted })
            }

            15 -> {
                // map { it.details }
                downstream.emit(value.let { (it as (DetailsState)).details })
            }

            16 -> {
                // map { it.media?.asset }
                downstream.emit((value as PlayerViewState).media?.asset)
            }

            17 -> {
                // This is a plain cast with no filtering, so null values are forwarded.
                downstream.emit(value as StateUpdate?)
            }

            18 -> {
                // map { it.media?.asset }
                downstream.emit((value as PlayerViewState).media?.asset)
            }

            19 -> {
                // map { it.localeCode }
                downstream.emit(value.let { (it as (ApplicationPreferences)).localeCode })
            }

            // The test uses toInt, so a fractional value such as -0.5 truncates to 0 and passes,
            // and the original Number is emitted unchanged.
            20 -> {
                // filter { it > -1 }
                (value as Number).takeIf { it.toInt() > -1 }
                    ?.let { downstream.emit(it) }
            }

            // False values are dropped, so downstream only ever receives true.
            21 -> {
                // filter { it }
                if (value as Boolean) downstream.emit(value)
            }

            22 -> {
                // filter { it }
                if (value as Boolean) downstream.emit(value)
            }

            else -> {
                // map { it.toList() }
                downstream.emit((value as Collection<*>).toList())
            }
        }
    }
}

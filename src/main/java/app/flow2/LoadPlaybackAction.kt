/*
 * Updates the asset's watch progress through the filter state's adapter, with crossfade as the
 * first-play flag, then returns the account source's first emitted value.
 */
package app.flow2

import app.flow.internal.FilterState
import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.flow.first

class LoadPlaybackAction(private val target: FilterState, private val asset: MediaAsset, private val crossfade: Boolean) {
    suspend operator fun invoke(): Int {
        target.adapter.updateWatchProgress(asset, isFirstPlay = crossfade)
        return target.source.accountDataSource.first()
    }
}

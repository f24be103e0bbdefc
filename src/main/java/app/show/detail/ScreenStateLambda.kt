/*
 * Ignores the package type: it refreshes when only an episode id is known, and otherwise reloads
 * the show details.
 */
package app.show.detail

import app1001.common.domain.model.subscription.PackageType

internal class ScreenStateLambda(private val viewModel: ShowDetailViewModel) : suspend (PackageType) -> Unit {
    override suspend fun invoke(packageType: PackageType) {
        if (viewModel.showId.isEmpty() && viewModel.episodeId.length > 0) {
            viewModel.refresh()
        } else {
            viewModel.loadShowDetails()
        }
    }
}

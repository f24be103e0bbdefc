/*
 * Adapts ShowDetailViewModel.handleContentAccess to a three-argument function type, so it fits the
 * onFirstStartWatch parameter of ShowDetailScreen. All arguments are forwarded in their original
 * order.
 */
package app.contentdetail.ui2

import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app.show.detail.ShowDetailViewModel

internal class LogFirstStartWatchRef(private val receiver: ShowDetailViewModel) : Function3<PackageType, PremiumContentType, MediaAsset, Unit> {
    override fun invoke(packageType: PackageType, contentType: PremiumContentType, asset: MediaAsset) {
        receiver.handleContentAccess(packageType, contentType, asset)
    }
}

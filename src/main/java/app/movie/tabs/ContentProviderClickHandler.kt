// app.movie.tabs.ContentProviderClickHandler: the movie view model's first-start-watch check
// (PremiumViewModel.handleContentAccess) as the three-argument callback the movie screen hands on (the show
// screen's is app.contentdetail.ui2.LogFirstStartWatchRef).
package app.movie.tabs

import app.flow2.PremiumViewModel
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

class ContentProviderClickHandler(private val viewModel: PremiumViewModel) :
    Function3<PackageType, PremiumContentType, MediaAsset, Unit> {
    override fun invoke(packageType: PackageType, contentType: PremiumContentType, asset: MediaAsset) =
        viewModel.handleContentAccess(packageType, contentType, asset)
}

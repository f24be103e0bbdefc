// The items of one CMS container, page by page (app.content2.EpisodeUseCase implements it; app.container.ContainerViewModel
// and its ContainerItemsLoader read it).
package usecase

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.Flow

interface EpisodeContentUseCase {
    /** The items of [container] from the offset [channelId] on, as one Result of a [assets.AssetResult] per load. */
    fun items(container: Container, channelId: Int): Flow<Result<Any?>>
}

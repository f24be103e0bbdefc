// usecase.ContentFetchPort: the stream lookup app.content2.ContentFetcher makes through app.auth.AssetRepository
// (its fetchTrending: the middleware's svod/roya/{id}, the stream URL of a Roya live channel).
package usecase

import app1001.common.domain.model.StreamUrlResponse

interface ContentFetchPort {
    suspend operator fun invoke(contentId: String): Result<StreamUrlResponse>
}

// recommendations.RecommendationsResponse: the titles similar to a show (app/show/detail/RecommendationsLambda), the
// assets.AssetResult that AssetLanguageUseCase.observeAssetLanguage loads; its assets are the result's items.
package recommendations

import app1001.common.domain.model.Asset

typealias RecommendationsResponse = assets.AssetResult

val RecommendationsResponse.assets: List<Asset>
    get() = items

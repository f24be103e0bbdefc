// Search event: a hit was picked, its full asset is read before it opens (app.search.state.SearchEventHandler).
package k8

import app1001.common.domain.model.Asset
import app1001.common.feature.search.SearchViewEvent

data class FetchFullAsset(val asset: Asset) : SearchViewEvent

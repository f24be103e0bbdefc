// The hero row of a CMS page (ContentRow, app/container, for a Hero container): one full-width banner per asset,
// swiped sideways.
package app.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import io.HeroBanner
import theme.appColors

private const val HERO_ASPECT_RATIO = 16f / 9f

@Composable
fun ContainerListContent(
    items: List<Asset>,
    isLoading: Boolean,
    onAssetClick: (Asset) -> Unit,
    onSubscribeClick: () -> Unit,
    userSubscriptionType: PackageType,
) {
    // While the first items load, an empty banner keeps the row's place.
    if (items.isEmpty()) {
        if (isLoading) Box(Modifier.fillMaxWidth().aspectRatio(HERO_ASPECT_RATIO).background(appColors.primary))
        return
    }
    LazyRow(Modifier.fillMaxWidth()) {
        items(items) { asset ->
            HeroBanner(
                modifier = Modifier.fillParentMaxWidth().aspectRatio(HERO_ASPECT_RATIO),
                asset = asset,
                onClick = onAssetClick,
                onSubscribeClick = onSubscribeClick,
                userSubscriptionType = userSubscriptionType,
            )
        }
    }
}

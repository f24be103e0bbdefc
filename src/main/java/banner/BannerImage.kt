package banner

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app1001.common.domain.model.Image
import coil.compose.AsyncImage

/** The banner artwork, cropped to [modifier]'s bounds; a tap anywhere on it calls [onClick]. */
@Composable
fun BannerImage(modifier: Modifier = Modifier, image: Image?, onClick: () -> Unit) {
    AsyncImage(
        model = image?.url,
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app1001.common.domain.model.Image
import coil.compose.AsyncImage

/** Draws the artwork of content items. */
object ContentHolder {
    /** Loads [image]'s url into [modifier]'s bounds, cropped; a missing image draws nothing. */
    @Composable
    fun drawImage(image: Image?, contentDescription: String?, modifier: Modifier) {
        AsyncImage(
            model = image?.url,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    }
}

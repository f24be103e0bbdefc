// app.compose.content.DetailsComposables: the detail page's label row and image as the detail rows call them
// (app/details/ui/DetailLabelContent.kt, DetailsImageSection.kt).
package app.compose.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.placeholderTint
import app1001.common.domain.model.Image
import com.google.accompanist.placeholder.material.placeholder
import theme.appColors
import theme.appTypography

object DetailsComposables {
    /** One labelled detail line: the string [icon] names (e.g. "Cast") and then [label]; nothing when [label] is empty. */
    @Composable
    fun detailLabel(label: String, icon: Int, isPlaceholder: Boolean) {
        if (label.isEmpty()) return
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                .placeholder(visible = isPlaceholder, color = placeholderTint(appColors().placeholder)),
        ) {
            Text(stringResource(icon) + ": ", color = appColors().secondaryText, style = appTypography().body)
            Text(label, color = appColors().text, style = appTypography().body)
        }
    }

    /** The detail image [src], cropped to [modifier]'s bounds. */
    @Composable
    fun detailImage(src: Image, contentDescription: String, modifier: Modifier) {
        details.DetailsComposables.RemoteImage(src.url.ifEmpty { null }, contentDescription, modifier, null, null, null)
    }
}

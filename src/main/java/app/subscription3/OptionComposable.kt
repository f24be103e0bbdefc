/*
 * Forwards an option, its base image URL and the modifier unchanged to the OptionContent
 * composable.
 */
package app.subscription3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.OptionContent
import app1001.common.domain.model.cms.Option

@Composable
fun OptionComposable(option: Option, baseImageUrl: String, modifier: Modifier) {
    OptionContent(
        option,
        baseImageUrl,
        modifier
    )
}

// A plan card of the plans page (called by app/subscription3/OptionComposable.kt).
package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.cms.Option
import mobile.app.Mobile1001Activity
import theme.appColors

/**
 * The option's title, its price per period and its tags; the texts the CMS gives as dictionary keys are shown in
 * the dictionary's words. (The banner [baseImageUrl] + mainPic is not drawn: no image loader is on this page.)
 */
@Composable
fun OptionContent(option: Option, baseImageUrl: String, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(cmsText(option.optionTitle.orEmpty()), color = appColors().text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        val price = option.price?.default
        if (price?.amount != null) {
            val amount = price.amount.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
            Text("$amount ${price.currencySymbol.orEmpty()} / ${cmsText(price.frequency.orEmpty())}", color = appColors().text)
        }
        option.tags.orEmpty().forEach { tag -> Text(cmsText(tag.title.orEmpty()), color = appColors().text) }
    }
}

/** A CMS text: its entry in the app dictionary of the configuration, else the text itself. */
@Composable
internal fun cmsText(key: String): String {
    val activity = LocalContext.current as? Mobile1001Activity ?: return key
    return activity.stringResourceProvider.resourceOverrides[key] as? String ?: key
}

// widgets.DetailsWidgets: the details/download widgets that their callers name under this object (read by
// app/download/ui/DownloadItemLazyContent.kt, app/auth/ui2/LoginPromptDialogContent.kt, app/dialogs/ActivationDialogContentLambda.kt,
// app/auth/ui2/LoginSignupButtonsContent.kt).
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.model.LabeledOption
import app.download.ui.DownloadShowItemContent
import pc.k_2
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemShow
import app1001.common.domain.model.subscription.Subscription
import app.subscription2.SubscriptionDetailsContent

object DetailsWidgets {
    /** A downloaded show's row with a [size] dp thumbnail; a tap opens the show's episodes through [onClick]. */
    @Composable
    fun ShowDownloadRow(show: DownloadItemShow, size: Int, onClick: (DownloadItem) -> Unit) {
        Box(Modifier.fillMaxWidth().clickable { onClick(show) }) {
            DownloadShowItemContent(size.toFloat(), show)
        }
    }

    /** The app's primary (filled) button, pc.k_2's, with the default look. */
    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, testTag: String) =
        k_2.s(text, onClick, modifier, null, false, true, false, null, null, 0L, testTag, currentComposer, 0, 0, 1016)

    /** The app's secondary (outlined) button, pc.k_2's, with the default look. */
    @Composable
    fun SecondaryButton(text: String, onClick: () -> Unit, testTag: String, modifier: Modifier) =
        k_2.v(text, onClick, testTag, modifier, true, false, false, currentComposer, 0, 112)

    /** The primary button in pc.k_2's compiled calling convention, under the parameter names its decompiled callers use. */
    @JvmStatic
    fun PrimaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, secondaryText: String?, expanded: Boolean, enabled: Boolean,
        busy: Boolean, containerColor: Color?, contentColor: Color?, elevation: Long, testTag: String, composer: Composer?,
        changed: Int, changed1: Int, mask0: Int,
    ) = k_2.s(text, onClick, modifier, secondaryText, expanded, enabled, busy, containerColor, contentColor, elevation, testTag,
        composer!!, changed, changed1, mask0)

    /** The secondary button in pc.k_2's compiled calling convention (changed1: its default mask). */
    @JvmStatic
    fun SecondaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, testTag: String, enabled: Boolean, fontStyle: Boolean,
        busy: Boolean, composer: Composer?, changed: Int, changed1: Int,
    ) = k_2.v(text, onClick, testTag, modifier, enabled, fontStyle, busy, composer!!, changed, changed1)

    /**
     * [items] under a search field that filters them by label, laid out in [layoutDirection] [weight] below the top;
     * each row is followed by [content], and a tap on an [enabled] row hands its value to [onSelect].
     */
    @Composable
    fun SearchableOptionList(
        enabled: Boolean, weight: Dp, layoutDirection: LayoutDirection, items: List<LabeledOption>,
        content: @Composable () -> Unit, onSelect: (String?) -> Unit,
    ) {
        var query by remember { mutableStateOf("") }
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Column(Modifier.fillMaxWidth().padding(top = weight)) {
                TextField(value = query, onValueChange = { query = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(items.filter { it.label.contains(query, ignoreCase = true) }) { option ->
                        Text(option.label, Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(option.value) })
                        content()
                    }
                }
            }
        }
    }

    /** The subscription's payment-method layout (app/subscription2/SubscriptionDetailsContent.kt's card-payment branch). */
    @Composable
    fun SubscriptionCard(subscriptionMethod: Subscription) = SubscriptionDetailsContent(subscriptionMethod, 0)
}

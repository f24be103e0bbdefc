// The head of the subscription details: the subscribed package by name (read by app/subscription2/GracePeriodCard.kt's
// SubscriptionDetails).
package app.subscription2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.subscription.PackageType
import theme.appColors
import tv.app1001.android.R

/**
 * [baseImageUrl] is the image service the package artwork would come from; no caller names the artwork's path, so
 * the header shows the package's name only.
 */
@Composable
fun SubscriptionPackageHeader(packageType: PackageType, baseImageUrl: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.subscriptionPlan), color = appColors().text, fontSize = 14.sp)
        Text(text = packageType.name, color = appColors().text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

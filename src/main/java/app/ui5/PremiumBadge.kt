// app.ui5.PremiumBadge: the premium crown drawn over the card of content that the user's plan doesn't cover
// (app/contentdetail/ui2/EpisodeComposables.kt).
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import tv.app1001.android.R

@Composable
fun PremiumBadge(modifier: Modifier = Modifier) {
    Image(painter = painterResource(R.drawable.premium_crown), contentDescription = "premium", modifier = modifier)
}

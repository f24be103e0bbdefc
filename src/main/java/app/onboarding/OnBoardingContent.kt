// app.onboarding.OnBoardingContent: the onboarding of a new free user (route "on_boarding"): start watching for
// free, or see the plans.
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appColors
import tv.app1001.android.R

@Composable
fun OnBoardingContent(onStartWatching: () -> Unit, onSeePlans: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(appColors().background).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.logo_1001), contentDescription = null, modifier = Modifier.width(160.dp))
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.onboardingTitle), color = appColors().text, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.onboardingMessage), color = appColors().cardContent, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        Button(onClick = onStartWatching, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.startWatchingForFree))
        }
        OutlinedButton(onClick = onSeePlans, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.subscriptionPlan))
        }
    }
}

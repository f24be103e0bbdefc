// components.RetryScreen / RetryPrompt: the error state of a screen (full screen) or of a section (inline), each with
// a retry button that runs onRetry.
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme
import tv.app1001.android.R

/**
 * RetryScreen takes all the space it gets and centres its lines both ways, 16 dp apart inside a 24
 * dp margin. It keeps no state, so each tap on the button calls onRetry again.
 */
@Composable
fun RetryScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the same unknown_error string as RetryPrompt's message. The description
        // under it uses the disabled text colour.
        Text(stringResource(R.string.unknown_error), color = AppTheme.colors.text, style = AppTheme.typography.title, textAlign = TextAlign.Center)
        Text(stringResource(R.string.unknown_error_description), color = AppTheme.colors.disabledText, style = AppTheme.typography.body, textAlign = TextAlign.Center)
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

/**
 * RetryPrompt fills only the width and takes just the height its message and button need. Unlike
 * RetryScreen, it has no description and uses a text button with the tryAgain string rather than
 * retry.
 */
@Composable
fun RetryPrompt(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.unknown_error), color = AppTheme.colors.text, style = AppTheme.typography.body, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) { Text(stringResource(R.string.tryAgain), color = AppTheme.colors.accent) }
    }
}

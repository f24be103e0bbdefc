// appbar.ApplyCurrentSpacing: the top bar's back button that leaves a filtered view (used by
// app/download/ui/DownloadsScaffoldContent.kt, which shows it while the downloads list is narrowed to one show).
package appbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.app1001.android.R

/** The back arrow in the bar's navigation slot; a tap runs [onHomeButtonClick]. */
@Composable
fun ApplyCurrentSpacing(onHomeButtonClick: () -> Unit) {
    IconButton(onClick = onHomeButtonClick) {
        Icon(painterResource(R.drawable.ic_back), stringResource(R.string.back), tint = AppTheme.colors.text)
    }
}

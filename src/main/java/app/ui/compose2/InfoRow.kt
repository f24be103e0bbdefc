// A title and its value on one line, the value highlighted or not (read by app/subscription2/GracePeriodCard.kt's
// subscription details).
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.appColors

@Composable
fun InfoRow(title: String, value: String, highlighted: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, color = appColors().text, fontSize = 14.sp)
        Text(text = value, color = if (highlighted) appColors().accent else appColors().text, fontSize = 14.sp)
    }
}

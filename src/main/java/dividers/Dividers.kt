// dividers.Dividers: Compose Material's Divider under the name app/subscription2/SubscriptionDetailsContent.kt uses
// (thickness in dp).
package dividers

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Dividers {
    @Composable
    fun HorizontalDivider(modifier: Modifier, thickness: Int, color: Color) = Divider(modifier, color, thickness.dp)
}

// pc.k_2: the app's shared dialog buttons (primary and secondary button) under their R8-merged name, in the compiled
// calling convention that app/dialogs/ClaimingModalContent.kt uses (composer, changed flags, default mask: a set bit
// n takes the default of parameter n).
package pc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coroutines.selects.ChangedFlagUtil

object k_2 {
    private fun isDefault(mask: Int, index: Int) = (mask and (1 shl index)) != 0

    /**
     * The primary (filled) button: [text] with an optional smaller [secondaryText] line below it; [expanded] makes it
     * span the width; while [busy] a spinner replaces the text and clicks are ignored. Null colours take the theme's.
     */
    @JvmStatic
    fun s(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        secondaryText: String?,
        expanded: Boolean,
        enabled: Boolean,
        busy: Boolean,
        containerColor: Color?,
        contentColor: Color?,
        elevation: Long,
        testTag: String,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        val buttonModifier = if (isDefault(mask, 2)) Modifier else modifier ?: Modifier
        val subText = if (isDefault(mask, 3)) null else secondaryText
        val fill = if (isDefault(mask, 4)) false else expanded
        val isEnabled = if (isDefault(mask, 5)) true else enabled
        val isBusy = if (isDefault(mask, 6)) false else busy
        val container = if (isDefault(mask, 7)) null else containerColor
        val content = if (isDefault(mask, 8)) null else contentColor
        val shadow = if (isDefault(mask, 9)) 0L else elevation
        ChangedFlagUtil.runIn(composer) {
            val defaults = ButtonDefaults.buttonColors()
            Button(
                onClick = { if (!isBusy) onClick() },
                modifier = (if (fill) buttonModifier.fillMaxWidth() else buttonModifier).testTag(testTag),
                enabled = isEnabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = container ?: defaults.containerColor,
                    contentColor = content ?: defaults.contentColor,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = shadow.toInt().dp),
            ) {
                if (isBusy) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text)
                        if (subText != null) Text(subText, fontSize = 12.sp)
                    }
                }
            }
        }
    }

    /**
     * The secondary (outlined) button: [text], italic when [fontStyle]; while [busy] a spinner replaces the text and
     * clicks are ignored.
     */
    @JvmStatic
    fun v(
        text: String,
        onClick: () -> Unit,
        testTag: String,
        modifier: Modifier?,
        enabled: Boolean,
        fontStyle: Boolean,
        busy: Boolean,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val buttonModifier = if (isDefault(mask, 3)) Modifier else modifier ?: Modifier
        val isEnabled = if (isDefault(mask, 4)) true else enabled
        val italic = if (isDefault(mask, 5)) false else fontStyle
        val isBusy = if (isDefault(mask, 6)) false else busy
        ChangedFlagUtil.runIn(composer) {
            OutlinedButton(
                onClick = { if (!isBusy) onClick() },
                modifier = buttonModifier.testTag(testTag),
                enabled = isEnabled,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    if (isBusy) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
                    } else {
                        Text(text, fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal)
                    }
                }
            }
        }
    }
}

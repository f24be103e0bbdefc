// components.DialogCard: the card that frames a dialog's body, for decompiled callers that pass the composer.
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.coroutines.selects.ChangedFlagUtil

object DialogCard {
    /** [content] on [backgroundColor] in [shape], with an optional [border] and [elevation] in dp. */
    @JvmStatic
    fun Card(
        modifier: Modifier, shape: Shape, backgroundColor: Color, border: BorderStroke?, elevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer?, changed: Int, defaults: Int,
    ) = ChangedFlagUtil.runIn(composer!!) {
        Surface(modifier, shape, backgroundColor, shadowElevation = elevation.dp, border = border) {
            content(currentComposer, 0)
        }
    }
}

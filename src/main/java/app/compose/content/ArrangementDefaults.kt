// app.compose.content.ArrangementDefaults: androidx.compose.foundation.layout.Arrangement (spacedBy) under an invented readable name.
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementDefaults {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

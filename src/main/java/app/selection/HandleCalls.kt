@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.selection.HandleCalls: Compose foundation's SelectionHandle (internal, with a mangled JVM name) in the compiled
// calling convention, for kotlin.jvm.internal.HandleSupport.

package app.selection

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import app.coroutines.selects.ChangedFlagUtil

object HandleCalls {
    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier). */
    @JvmStatic
    fun selectionHandle(
        provider: Any, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        minTouchTargetSize: Long, modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) = ChangedFlagUtil.runIn(composer) {
        SelectionHandle(
            provider as OffsetProvider, isStartHandle, direction, handlesCrossed, DpSize(minTouchTargetSize), modifier,
        )
    }
}

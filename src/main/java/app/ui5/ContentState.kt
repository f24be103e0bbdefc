// What the press-forwarding pointer coroutine (app/ui5/CollectFlowCoroutine.kt) and ContentWrapper
// (app/ui5/ContentWrapperFunction.kt) need of their content state.
package app.ui5

import androidx.compose.ui.geometry.Offset

interface ContentState {
    /** A press went down at [offset]. */
    fun onPress(offset: Offset)
}

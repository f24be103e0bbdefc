// The claim dialog's fixed composable content (its ComposableSingletons): the close button's icon; read by
// app/dialogs/ClaimingModalContent.kt.
package app.dialogs

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ClaimDialogSingletons {
    private val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }

    /** The dismiss button's content: a close icon. */
    val iconButtonContent: ComposableLambda = composableLambdaInstance(-1905417614, false, closeIcon)
}
